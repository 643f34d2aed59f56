// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (an AAR) as the decompiled Room and datatransport
// helpers use it. Those helpers (app.tasks.QueryInterceptorDatabase, AutoClosingRoomOpenHelper.UnsupportedConnection) keep no database
// to hand on to, so the members they do not implement say so.
package sqlite;

import android.util.Pair;

import java.util.List;

public interface Database {
    default String getPath() {
        throw new UnsupportedOperationException("no database behind " + getClass().getName());
    }

    default boolean isReadOnly() {
        throw new UnsupportedOperationException("no database behind " + getClass().getName());
    }

    default List<Pair<String, String>> getAttachedDbs() {
        throw new UnsupportedOperationException("no database behind " + getClass().getName());
    }

    /**
     * Does nothing by default; in androidx.sqlite these members are abstract.
     */
    default void close() {
    }
}
