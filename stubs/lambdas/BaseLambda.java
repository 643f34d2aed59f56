// Stand-in for kotlin.jvm.internal.Lambda (Kotlin runtime) under an R8-renamed name.
package lambdas;

public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
