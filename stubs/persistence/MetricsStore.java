// Stand-in for datatransport's SQLiteEventStore.Producer (the database supplier).
package persistence;

public final class MetricsStore {
    private MetricsStore() {
    }

    public interface Producer {
        Object getDatabase();
    }
}
