// Stand-in for androidx.room.RoomDatabase.QueryCallback (Room runtime, an AAR) in the form the R8-merged
// QueryInterceptor lambdas call it (Room's onQuery(sql, bindArgs), with the arguments dropped).
package room;

public interface QueryCallback {
    void onQuery();
}
