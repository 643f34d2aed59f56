// Stand-in for kotlin.jvm.functions.Function0 under an R8-renamed name; see functions.Action.
package app.functions;

public interface Action<R> extends functions.Producer<R> {
}
