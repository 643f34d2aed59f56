// Stand-in for androidx.room.RoomDatabase (Room runtime, an AAR) as the DAO and its statements name it:
// the calls they make. The RoomDatabase stand-in app.tasks.j0_2 implements it.
package app.tasks;

import android.database.Cursor;

import sql.SqlStatement;

public interface SqlDatabase extends database.Database {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    Cursor query(SqlQuery query);

    SqlStatement compileStatement(String sql);
}
