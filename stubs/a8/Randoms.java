// Stand-in for kotlin.ranges.RangesKt (until, random) under an R8-renamed name; hands on to the real ones.
package a8;

import bd.IntRange;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class Randoms {
    private Randoms() {
    }

    public static IntRange until(int from, int to) {
        return new IntRange(RangesKt.until(from, to));
    }

    public static int random(IntRange range) {
        return RangesKt.random(range.range, Random.Default);
    }
}
