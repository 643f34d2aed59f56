// Stand-in for kotlin.text.StringsKt.trim(CharSequence) under an R8-renamed name; hands on to the real one.
package app.text;

public final class CharSequences {
    private CharSequences() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
