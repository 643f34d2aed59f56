/*
 * Applies the ThreadContextElement values of a coroutine context to the current thread and later
 * undoes them. updateThreadContext returns a token: NO_THREAD_ELEMENTS, one element's old value,
 * or a ThreadState holding elements and old values. restoreThreadContext must get that token
 * together with the same context.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // With a single element, this finds the first ThreadContextElement in the context, the
        // same one that the update picked.
        val threadElement = context.fold<ThreadContextElement<*>?>(null) { found, element ->
            found ?: element as? ThreadContextElement<*>
        } as ThreadContextElement<Any?>
        threadElement.restoreThreadContext(context, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // Either the number of thread context elements or the only element itself
    val current = countOrElement ?: context.fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // The count starts at 0. The first element replaces it, and later ones turn it into 2,
            // 3 and so on, so one element yields the element itself and three yield 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else {
            count
        }
    }!!
    return when {
        current === 0 -> NO_THREAD_ELEMENTS
        current is Int -> context.fold(ThreadState(context, current)) { state, element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                state.values[state.index] = threadElement.updateThreadContext(state.context)
                state.elements[state.index++] = threadElement
            }
            state
        }
        else -> (current as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
