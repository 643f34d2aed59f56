// Stand-in for the block of lifecycle-livedata-ktx's Flow.asLiveData (an AAR): collects the flow into the LiveData.
package livedata

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class FlowCollectBlock(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (BlockLiveData<Any?>) -> Unit {
    override suspend fun invoke(liveData: BlockLiveData<Any?>) {
        flow.collect { liveData.emit(it) }
    }
}
