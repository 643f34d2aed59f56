// Stand-in for Firebase Performance's TransportManager (syncLog); keeps what it is given.
package perf;

import java.util.ArrayList;
import java.util.List;

public class MetricsRecorder {
    public static final logs.TaskLog LOG = new logs.TaskLog();

    public final List<MetricEntry> recorded = new ArrayList<>();

    public void record(String name, Object value) {
        recorded.add(new MetricEntry(name, value));
    }
}
