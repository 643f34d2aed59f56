// Stand-in for kotlin.jvm.functions.Function0 under an R8-renamed name; see functions.Action.
package functions;

public interface Producer<R> extends Action<R> {
}
