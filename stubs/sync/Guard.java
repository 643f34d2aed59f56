// Stand-in for datatransport's SynchronizationGuard.
package sync;

public interface Guard {
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> section);
}
