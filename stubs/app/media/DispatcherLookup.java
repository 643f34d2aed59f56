// Stand-in for room-ktx's CoroutinesRoomKt.getTransactionDispatcher / getQueryDispatcher (Room, an AAR): a
// coroutine dispatcher on the database's transaction or query executor (executor.asCoroutineDispatcher(), as
// room-ktx makes it), kept in its backingFieldMap.
package app.media;

import app.tasks.j0_2;
import database.Database;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DispatcherLookup {
    private DispatcherLookup() {
    }

    public static CoroutineDispatcher forTransaction(Database database) {
        j0_2 db = (j0_2) database;
        return (CoroutineDispatcher) db.backingFieldMap.computeIfAbsent("TransactionDispatcher",
                key -> ExecutorsKt.from(db.getTransactionExecutor()));
    }

    public static CoroutineDispatcher forQuery(Database database) {
        j0_2 db = (j0_2) database;
        return (CoroutineDispatcher) db.backingFieldMap.computeIfAbsent("QueryDispatcher",
                key -> ExecutorsKt.from(db.getQueryExecutor()));
    }
}
