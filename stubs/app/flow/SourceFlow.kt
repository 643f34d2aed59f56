// Stand-in for kotlinx.coroutines.flow.SafeFlow (internal to kotlinx-coroutines): the flow { } builder's flow on
// the project's FlowBase (AbstractFlow); source is collectSafely.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class SourceFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) : FlowBase<T>() {
    suspend fun source(collector: FlowCollector<T>) {
        collector.block()
    }
}
