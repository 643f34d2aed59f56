// Stand-in for kotlinx.coroutines.channels.ChannelResult under R8 names: a = the holder (a value or Closed),
// a() = getOrThrow; Closed.a = the close cause.
package hd

class ChannelResult<T>(@JvmField val a: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun a(): T {
        // Unlike kotlinx, this stub has no failed-but-open state.
        if (a is Closed) {
            throw a.a ?: IllegalStateException("Trying to call 'getOrThrow' on a channel closed without a cause")
        }
        return a as T
    }

    class Closed(@JvmField val a: Throwable?)
}
