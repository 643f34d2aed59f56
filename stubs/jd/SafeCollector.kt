// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (internal to kotlinx-coroutines): hands each value on
// to the collector; r() is releaseIntercepted, which has nothing to release here.
package jd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Unlike kotlinx, this stub does not reject an emit from another coroutine context.
     */
    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    fun r() {
    }
}
