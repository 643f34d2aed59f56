// Stand-in for Firebase Performance's gauge reading (CpuMetricReading / AndroidMemoryReading) under its R8 name.
package ac;

public class e_2 {
    public final long clientTimeUs;

    public e_2(long clientTimeUs) {
        this.clientTimeUs = clientTimeUs;
    }
}
