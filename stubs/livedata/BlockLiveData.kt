// Stand-in for androidx.lifecycle.CoroutineLiveData, the liveData { } builder (lifecycle-livedata-ktx, an AAR):
// runs its block on the main thread while the LiveData has active observers, and cancels it timeoutInMs after
// the last one goes; a later observer starts the block again.
package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockLiveData<T>(
    context: CoroutineContext,
    private val timeoutInMs: Long,
    private val block: suspend (BlockLiveData<T>) -> Unit
) : LiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private val handler = Handler(Looper.getMainLooper())
    private var job: Job? = null
    private val cancel = Runnable {
        if (!hasActiveObservers()) {
            // This resets even a block that already finished, so a later observer runs it again;
            // androidx never reruns a block that ran to completion.
            job?.cancel()
            job = null
        }
    }

    suspend fun emit(value: T) {
        withContext(Dispatchers.Main.immediate) {
            setValue(value)
        }
    }

    override fun onActive() {
        handler.removeCallbacks(cancel)
        if (job == null) {
            job = scope.launch { block(this@BlockLiveData) }
        }
    }

    override fun onInactive() {
        handler.postDelayed(cancel, timeoutInMs)
    }
}
