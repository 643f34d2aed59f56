// Stand-in for an R8-outlined library call: new StringBuilder(String); same as text.StringBuilders.
package b;

public final class StringBuilders extends text.StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return create(start);
    }
}
