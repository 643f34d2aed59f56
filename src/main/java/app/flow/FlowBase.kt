/*
 * Runs a flow's source against a SafeCollector built from the caller's collector and coroutine
 * context. It calls r() on that wrapper even if the source throws. Each subclass must also be a
 * SourceFlow, or the cast fails.
 */
package app.flow

import jd.SafeCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal abstract class FlowBase<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as SourceFlow<T>).source(safeCollector)
        } finally {
            safeCollector.r()
        }
    }
}
