// Stand-in for datatransport's TransportContext (backend name of an event stream).
package runtime;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
