// Stand-in for kotlin.text.StringsKt.split (ignoreCase = false, no limit) under an R8-renamed name; hands on to the real one.
package text;

import java.util.List;

public final class TextExtensions {
    private TextExtensions() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
