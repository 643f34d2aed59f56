/*
 * Turns the stored int repeat mode into a zero-based branch index.
 */
package app.enums;

/**
 * Repeat mode of the cast screens. The screens keep it as an int: 1 all, 2 one, 3 shuffle.
 */
public enum RepeatMode {
    ALL, ONE, SHUFFLE;

    /**
     * Branch index of a stored mode: 1 gives 0 (all), 2 gives 1 (one), 3 gives 2 (shuffle).
     */
    public static int ordinal(int mode) {
        // The result is always mode minus 1. A mode outside 1 to 3, such as 0, throws
        // ArrayIndexOutOfBoundsException.
        return values()[mode - 1].ordinal();
    }
}
