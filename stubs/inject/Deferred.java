// Stand-in for com.google.firebase.inject.Deferred and its DeferredHandler.
package inject;

public interface Deferred<T> {
    interface Handler {
        /** Implementers override one of handle / onAvailable (HttpRequestBackend names it onAvailable). */
        default void handle(Provider provider) {
            onAvailable(provider);
        }

        default void onAvailable(Provider provider) {
            handle(provider);
        }
    }

    void whenAvailable(Handler handler);
}
