// Stand-in for kotlin.text.StringsKt under its obfuscated name (N = trim(CharSequence)); hands on to the real one.
package ed;

public final class j_2 {
    private j_2() {
    }

    public static CharSequence N(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
