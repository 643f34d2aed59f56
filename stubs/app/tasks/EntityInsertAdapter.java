// Stand-in for androidx.room.EntityInsertionAdapter (Room runtime, an AAR): binds one entity to the shared
// INSERT statement and returns the new row id.
package app.tasks;

import sql.SqlStatement;

public abstract class EntityInsertAdapter extends SharedStatement {
    public EntityInsertAdapter(SqlDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    /**
     * Of EntityInsertionAdapter's insert methods, only this one exists here.
     */
    public final long insertAndReturnId(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
