// Stand-in for kotlin.ranges.RangesKt (until, random) under its obfuscated R8-merged name; hands on to the real ones.
package a8;

import bd.c_2;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public class g2_2 {
    protected g2_2() {
    }

    /** until(from, to) */
    public static c_2 f(int from, int to) {
        return new c_2(RangesKt.until(from, to));
    }

    /** random(range, Random.Default) */
    public static int c(c_2 range) {
        return RangesKt.random(range.range, Random.Default);
    }
}
