// Stand-in for R8-outlined library calls: create = new StringBuilder(String) (as text.StringBuilders);
// hashCombine and appendAndBuild hand on to the app's own app.listeners.StringBuilders.
package util;

public final class StringBuilders extends text.StringBuilders {
    private StringBuilders() {
    }

    public static int hashCombine(String string, int result, int prime) {
        return app.listeners.StringBuilders.hashCombine(string, result, prime);
    }

    public static String appendAndBuild(StringBuilder builder, String string, char ch) {
        return app.listeners.StringBuilders.appendAndBuild(builder, string, ch);
    }
}
