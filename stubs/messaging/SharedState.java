// Stand-in for a firebase-messaging static singleton (likely ServiceStarter) read for its class init.
package messaging;

public final class SharedState {
    public static final SharedState instance = new SharedState();

    private SharedState() {
    }
}
