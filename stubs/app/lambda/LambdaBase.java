// Stand-in for kotlin.jvm.internal.Lambda (Kotlin runtime) under an R8-renamed name.
package app.lambda;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
