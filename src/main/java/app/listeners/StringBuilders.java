/*
 * Helpers that fold a string's hash into a running value and append a string plus one character to
 * a builder.
 */
package app.listeners;

public final class StringBuilders {

    public static int hashCombine(String string, int result, int prime) {
        return (result + string.hashCode()) * prime;
    }

    public static String appendAndBuild(StringBuilder builder, String string, char ch) {
        builder.append(string);
        builder.append(ch);
        String result = builder.toString();
        return result;
    }
}
