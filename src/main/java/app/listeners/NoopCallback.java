package app.listeners;

/**
 * Callback whose onEvent does nothing, for use where a dispatcher needs one.
 */
public final class NoopCallback extends events.EventDispatcher.Callback {
    @Override // events.EventDispatcher.Callback
    public final void onEvent() {
    }
}
