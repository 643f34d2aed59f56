// Stand-in for datatransport's ClientHealthMetricsStore: resetClientMetrics.
package store;

public interface HealthMetricsStore {
    Object resetMetrics();
}
