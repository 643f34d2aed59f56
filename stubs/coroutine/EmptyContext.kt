// Stand-in for kotlin.coroutines.EmptyCoroutineContext under an R8-renamed name: hands on to the real one.
package coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext : CoroutineContext by EmptyCoroutineContext
