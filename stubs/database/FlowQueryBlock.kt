// Stand-in for the flow block of Room's CoroutinesRoom.createFlow (room-ktx, an AAR): runs the query once, then
// again each time the invalidation tracker reports a change to one of its tables, and emits each result.
package database

import androidx.room.CoroutinesRoomKt
import app.tasks.j0_2
import app.tasks.v_2
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class FlowQueryBlock(
    private val inTransaction: Boolean,
    private val db: Database,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = coroutineScope {
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = object : v_2.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                observerChannel.trySend(Unit)
            }
        }
        observerChannel.trySend(Unit)
        // Room first reuses the dispatcher of a transaction already running in the calling
        // coroutine; this stub ignores that and chooses only by the inTransaction flag.
        val queryContext = if (inTransaction) CoroutinesRoomKt.getTransactionDispatcher(db) else CoroutinesRoomKt.getQueryDispatcher(db)
        val resultChannel = Channel<Any?>()
        val tracker = (db as j0_2).invalidationTracker
        launch(queryContext) {
            tracker.addObserver(observer)
            try {
                for (signal in observerChannel) {
                    resultChannel.send(callable.call())
                }
            } finally {
                tracker.removeObserver(observer)
            }
        }
        collector.emitAll(resultChannel)
    }
}
