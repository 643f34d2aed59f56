// Stand-in for androidx.room.SharedSQLiteStatement (Room runtime, an AAR): compiles createQuery() once and lends
// that statement to one caller at a time; a caller that finds it lent gets a fresh statement.
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import sql.SqlStatement;

public abstract class SharedStatement {
    private final SqlDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SqlStatement statement;

    public SharedStatement(SqlDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    /**
     * Room's acquire first asserts it is off the main thread; this one has no thread check.
     */
    public SqlStatement acquire() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SqlStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
