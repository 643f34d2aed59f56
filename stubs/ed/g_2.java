// Stand-in for kotlin.text.StringsKt under its obfuscated name (B = replace, ignoreCase = false); hands on to the real one.
package ed;

public final class g_2 {
    private g_2() {
    }

    public static String B(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
