// Stand-in for an R8-outlined library call: new StringBuilder(String). The other outline names
// (text.StringBuilderUtil, text.StringBuilderFactory, b.StringBuilders, util.StringBuilders) do the same.
package text;

public class StringBuilders {
    protected StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
