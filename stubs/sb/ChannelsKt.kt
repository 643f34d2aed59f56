// Stand-in for kotlinx.coroutines.channels.cancelConsumed (internal to kotlinx-coroutines): cancels the channel,
// with the cause wrapped as a CancellationException.
@file:JvmName("ChannelsKt")

package sb

import hd.ReceiveChannel
import kotlinx.coroutines.CancellationException

fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
}
