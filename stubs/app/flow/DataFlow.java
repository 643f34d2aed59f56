// Stand-in for kotlinx.coroutines.flow.Flow under an R8-renamed name (CoroutinesRoom's createFlow result):
// a real Flow.
package app.flow;

public interface DataFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
