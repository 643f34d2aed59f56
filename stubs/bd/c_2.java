// Stand-in for kotlin.ranges.IntRange (Kotlin runtime, a final class) under its obfuscated name:
// holds the real range; a8.g2_2 makes and reads it.
package bd;

import kotlin.ranges.IntRange;

public class c_2 {
    public final IntRange range;

    public c_2(IntRange range) {
        this.range = range;
    }
}
