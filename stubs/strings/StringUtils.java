// Stand-in for an R8-outlined library call: string concatenation of two strings.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
