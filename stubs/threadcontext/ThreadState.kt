// Stand-in for kotlinx.coroutines.internal.ThreadState (private to kotlinx-coroutines): the thread-context
// elements that updateThreadContext changed and their old values, for restoreThreadContext.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
