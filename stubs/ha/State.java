// Stand-in for Firebase components' OptionalProvider.NOOP_PROVIDER (not yet provided).
package ha;

public final class State {
    public static final gb.Value<Object> UNSET = () -> null;

    private State() {
    }
}
