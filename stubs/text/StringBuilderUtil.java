// Stand-in for an R8-outlined library call: new StringBuilder(String); same as text.StringBuilders.
package text;

public final class StringBuilderUtil extends StringBuilders {
    private StringBuilderUtil() {
    }
}
