// Stand-in for datatransport's AutoValue_TransportContext and its Builder (fields priority and extras are set
// directly by the decompiled cursor reader).
package backend;

import java.util.Arrays;
import java.util.Objects;

import events.Priority;

public final class BackendContextImpl extends BackendContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    BackendContextImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BackendContextImpl)) {
            return false;
        }
        BackendContextImpl other = (BackendContextImpl) o;
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives different numbers from AutoValue's 1000003-multiplier hash, though
        // equal contexts still hash alike.
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    public static final class Builder extends BackendContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public BackendContext.Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        @Override
        public BackendContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public BackendContext build() {
            // The message always names both properties here, while AutoValue's generated builder
            // lists only the ones that are still null.
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName priority");
            }
            return new BackendContextImpl(backendName, extras, priority);
        }
    }
}
