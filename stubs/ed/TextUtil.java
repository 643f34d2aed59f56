// Stand-in for kotlin.text.StringsKt.trim(CharSequence) under an R8-renamed name; hands on to the real one.
package ed;

public final class TextUtil {
    private TextUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
