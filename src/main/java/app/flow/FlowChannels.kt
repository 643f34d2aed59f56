/*
 * Emits each value received from the channel until the channel closes, and rethrows the close
 * cause if there is one. With closeOnEnd, the channel is cancelled on normal end and on any
 * throwable, including cancellation.
 */
package app.flow

import hd.ChannelResult
import hd.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import sb.cancelConsumed
import java.util.Objects

internal suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    closeOnEnd: Boolean
) {
    // A FlowHolder receiver always ends in a NullPointerException, and nothing is received.
    if (this is FlowHolder) {
        Objects.requireNonNull(this)
        throw NullPointerException()
    }
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.a is ChannelResult.Closed) {
                // The channel is closed: rethrow its cause, if there is one
                (result.a as? ChannelResult.Closed)?.a?.let { throw it }
                break
            }
            emit(result.a())
        }
    } catch (e: Throwable) { // including CancellationException
        if (closeOnEnd) channel.cancelConsumed(e)
        throw e
    }
    // A null cause marks a normal end, after a close without a cause.
    if (closeOnEnd) channel.cancelConsumed(null)
}
