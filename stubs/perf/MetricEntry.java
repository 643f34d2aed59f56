// Stand-in for Firebase Performance's PendingPerfEvent (metric name and value).
package perf;

public class MetricEntry {
    public final String name;
    public final Object value;

    public MetricEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
