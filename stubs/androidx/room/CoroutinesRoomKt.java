// Stand-in for room-ktx's CoroutinesRoomKt.getTransactionDispatcher / getQueryDispatcher (Room, an AAR): a
// coroutine dispatcher on the database's transaction or query executor (executor.asCoroutineDispatcher(), as
// room-ktx makes it), kept in its backingFieldMap.
package androidx.room;

import app.tasks.j0_2;
import database.Database;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class CoroutinesRoomKt {
    private CoroutinesRoomKt() {
    }

    public static CoroutineDispatcher getTransactionDispatcher(Database database) {
        // Any Database that is not a j0_2 fails here with ClassCastException; the library takes
        // its own database type, with no cast.
        j0_2 db = (j0_2) database;
        return (CoroutineDispatcher) db.backingFieldMap.computeIfAbsent("TransactionDispatcher",
                key -> ExecutorsKt.from(db.getTransactionExecutor()));
    }

    public static CoroutineDispatcher getQueryDispatcher(Database database) {
        j0_2 db = (j0_2) database;
        return (CoroutineDispatcher) db.backingFieldMap.computeIfAbsent("QueryDispatcher",
                key -> ExecutorsKt.from(db.getQueryExecutor()));
    }
}
