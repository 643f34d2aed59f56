// Stand-in for kotlin.Unit (Kotlin runtime) under an R8-renamed name: INSTANCE is the real kotlin.Unit.
package app.values;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
