// Stand-in for kotlin.jvm.internal.Lambda (Kotlin runtime) under an R8-renamed name.
package yc;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
