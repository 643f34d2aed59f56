// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name (a=areEqual, i=checkNotNull,
// k=checkNotNullExpressionValue, l=checkNotNullParameter, p=throwUninitializedPropertyAccessException);
// same class as checks.Checks.
package b0;

public final class d_2 extends checks.Checks {
    private d_2() {
    }

    public static boolean a(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void i(Object value) {
        checkNotNull(value);
    }

    public static void k(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void p(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
