// Stand-in for kotlin.Unit (Kotlin runtime) under an R8-renamed name: INSTANCE is the real kotlin.Unit.
package values;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
