// Stand-in for kotlin.jvm.functions.Function0 under an R8-renamed name; see functions.Action.
package functions;

public interface NoArgFunction<R> extends functions.Producer<R> {
}
