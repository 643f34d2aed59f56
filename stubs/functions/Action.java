// Stand-in for kotlin.jvm.functions.Function0 (Kotlin runtime) under an R8-renamed name. The other renamed
// Function0 names (functions.Producer, app.functions.Action, functions.Function0, functions.NoArgFunction,
// xc.Function0) extend it, so an object made under one name can be cast to the others' callers.
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
