// Stand-in for androidx.room.RoomDatabase (Room runtime, an AAR) as CoroutinesRoom names it: the two calls
// it makes. The RoomDatabase stand-in app.tasks.j0_2 implements it.
package database;

public interface Database {
    boolean isOpen();

    boolean inTransaction();
}
