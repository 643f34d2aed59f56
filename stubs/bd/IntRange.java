// Stand-in for kotlin.ranges.IntRange under an R8-renamed name (same holder as bd.c_2).
package bd;

public final class IntRange extends c_2 {
    public IntRange(kotlin.ranges.IntRange range) {
        super(range);
    }
}
