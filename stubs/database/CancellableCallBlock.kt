// Stand-in for the launch block of Room's cancellable CoroutinesRoom.execute (room-ktx, an AAR): runs the
// DAO's callable and resumes the waiting caller with its result or its exception.
package database

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancellableCallBlock(
    private val callable: Callable<Any?>,
    private val continuation: Continuation<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            Result.success(callable.call())
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        continuation.resumeWith(result)
    }
}
