// Stand-in for datatransport's WorkInitializer: reschedules the stored active contexts.
package scheduling;

import runtime.TransportContext;

/**
 * Only holds its store and scheduler; datatransport's WorkInitializer also reschedules each stored
 * context.
 */
public class WorkInitializer {
    public interface Store {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }

    public final Store store;
    public final Scheduler scheduler;

    public WorkInitializer(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
