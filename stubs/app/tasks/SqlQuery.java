// Stand-in for androidx.room.RoomSQLiteQuery (Room runtime, an AAR): a query text and its bound arguments,
// run by SqlDatabase.query. Room pools these; here each acquire makes a new one and release drops the arguments.
package app.tasks;

import java.util.Arrays;

/**
 * Unlike RoomSQLiteQuery, there is no bindDouble or bindBlob: only null, long and String
 * arguments.
 */
public final class SqlQuery {
    private final String sql;
    private final Object[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public String getSql() {
        return sql;
    }

    public Object[] getArgs() {
        return args.clone();
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
