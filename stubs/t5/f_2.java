// Stand-in for datatransport's TimeWindow under its R8 name (start and end in ms).
package t5;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long startMs, long endMs) {
        this.a = startMs;
        this.b = endMs;
    }
}
