// Stand-in for datatransport's SynchronizationGuard and its CriticalSection.
package sync;

public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }

    Object runCriticalSection(CriticalSection section);
}
