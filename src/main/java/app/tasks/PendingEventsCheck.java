/*
 * Keeps no state of its own: execute casts the two stored objects and returns the event store's
 * answer boxed as an Object.
 */
package app.tasks;

import backend.BackendContext;
import scheduling.Uploader;
import sync.SyncGuard;

/**
 * Runs inside a SyncGuard critical section and reports whether the uploader's event store has
 * pending events for one backend context.
 */
public final class PendingEventsCheck implements SyncGuard.CriticalSection {
    public final Object owner;
    public final Object request;

    public PendingEventsCheck(Object owner, Object request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        // owner must be an Uploader and request a BackendContext, otherwise these casts throw
        // ClassCastException.
        Uploader uploader = (Uploader) this.owner;
        BackendContext context = (BackendContext) this.request;
        return uploader.eventStore.hasPendingEventsFor(context);
    }
}
