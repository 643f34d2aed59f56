// Stand-in for Firebase Performance's PendingPerfEvent under its R8 name (a perf.MetricEntry).
package yb;

public class b_2 extends perf.MetricEntry {
    public b_2(String name, Object value) {
        super(name, value);
    }
}
