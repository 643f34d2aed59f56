// Stand-in for kotlinx.coroutines.channels.ReceiveChannel under an R8-renamed name: receiveCatching hands on to a
// real channel, and cancel to its cancel.
package hd

import kotlinx.coroutines.CancellationException

class ReceiveChannel<T>(private val channel: kotlinx.coroutines.channels.ReceiveChannel<T>) {
    suspend fun receiveCatching(): ChannelResult<T> {
        val result = channel.receiveCatching()
        return if (result.isClosed) ChannelResult(ChannelResult.Closed(result.exceptionOrNull())) else ChannelResult(result.getOrThrow())
    }

    fun cancel(cause: CancellationException?) {
        channel.cancel(cause)
    }
}
