// Stand-in for datatransport's Uploader: the event store it uploads from.
package scheduling;

import store.EventStore;

public class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
