// Stand-in for a merged datatransport SQLiteEventStore lambda (LIBRARY-INTERNAL); kind 5 is
// recordFailure's loop: each row (log source, count) is recorded as dropped for MAX_RETRIES_REACHED.
package app.callbacks;

import android.database.Cursor;

public final class StoreCallback implements w5.t_2.a_2<Cursor, Object> {
    private final w5.t_2 store;
    private final int kind;

    public StoreCallback(w5.t_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object a(Cursor cursor) {
        while (cursor.moveToNext()) {
            store.g(cursor.getInt(1), t5.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(0));
        }
        return null;
    }
}
