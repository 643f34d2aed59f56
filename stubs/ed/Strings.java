// Stand-in for kotlin.text.StringsKt.replace (ignoreCase = false) under an R8-renamed name; hands on to the real one.
package ed;

public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
