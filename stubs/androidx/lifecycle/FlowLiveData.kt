// Stand-in for lifecycle-livedata-ktx's Flow.asLiveData (AAR-only): collects the flow on the main
// thread while the LiveData has active observers; collection stops timeoutInMs after the last one goes.
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@JvmOverloads
fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = 5000L,
): LiveData<T> = FlowLiveData(this, context, timeoutInMs)

private class FlowLiveData<T>(
    private val flow: Flow<T>,
    context: CoroutineContext,
    private val timeoutInMs: Long,
) : LiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private val handler = Handler(Looper.getMainLooper())
    private var job: Job? = null
    private val cancel = Runnable {
        job?.cancel()
        job = null
    }

    override fun onActive() {
        handler.removeCallbacks(cancel)
        if (job == null) {
            // A flow that has completed is collected again here once the timeout has cleared the
            // job; the library never reruns a completed block.
            job = scope.launch { flow.collect { value -> setValue(value) } }
        }
    }

    override fun onInactive() {
        handler.postDelayed(cancel, timeoutInMs)
    }
}
