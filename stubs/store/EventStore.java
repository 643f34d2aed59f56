// Stand-in for datatransport's EventStore: the calls the decompiled lambdas make.
package store;

import backend.BackendContext;

public interface EventStore {
    int cleanUp();

    boolean hasPendingEventsFor(BackendContext context);
}
