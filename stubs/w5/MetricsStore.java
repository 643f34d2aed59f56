// Stand-in for datatransport's SQLiteEventStore (recordLogEventDropped; Function = MetricsListener) under the name MessageCallback uses.
package w5;

public abstract class MetricsStore {
    public interface MetricsListener {
        Object onCursor(Object cursor);
    }

    public abstract void recordLogEventDropped(long count, t5.LogEventDropped.Reason reason, String logSource);
}
