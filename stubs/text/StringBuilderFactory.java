// Stand-in for an R8-outlined library call: new StringBuilder(String); same as text.StringBuilders.
package text;

public final class StringBuilderFactory extends StringBuilders {
    private StringBuilderFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return create(start);
    }
}
