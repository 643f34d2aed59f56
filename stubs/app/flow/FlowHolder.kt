// Stand-in for kotlinx.coroutines.flow.internal.ThrowingCollector (internal to kotlinx-coroutines): a collector
// that throws its exception on every emit.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowHolder(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
