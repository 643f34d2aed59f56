// Stand-in for com.google.android.datatransport.runtime.TransportContext: a backend name, a priority and extras.
package backend;

import events.Priority;

public abstract class BackendContext {
    public abstract String getBackendName();

    public abstract Priority getPriority();

    public abstract byte[] getExtras();

    public static Builder builder() {
        return new BackendContextImpl.Builder().setPriority(Priority.DEFAULT);
    }

    /**
     * Unlike the real TransportContext.Builder, this builder has no setExtras.
     */
    public abstract static class Builder {
        public abstract Builder setBackendName(String name);

        public abstract Builder setPriority(Priority priority);

        public abstract BackendContext build();
    }
}
