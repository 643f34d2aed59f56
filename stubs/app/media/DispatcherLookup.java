// Stand-in for room-ktx's CoroutinesRoomKt.getTransactionDispatcher / getQueryDispatcher (Room, an AAR): a
// coroutine dispatcher on the database's transaction or query executor, kept in its backingFieldMap.
package app.media;

import app.tasks.j0_2;
import concurrent.Dispatcher;
import database.Database;

public final class DispatcherLookup {
    private DispatcherLookup() {
    }

    public static Dispatcher forTransaction(Database database) {
        j0_2 db = (j0_2) database;
        return (Dispatcher) db.backingFieldMap.computeIfAbsent("TransactionDispatcher",
                key -> new Dispatcher(db.getTransactionExecutor()));
    }

    public static Dispatcher forQuery(Database database) {
        j0_2 db = (j0_2) database;
        return (Dispatcher) db.backingFieldMap.computeIfAbsent("QueryDispatcher",
                key -> new Dispatcher(db.getQueryExecutor()));
    }
}
