// Stand-in for Firebase components' Deferred (its DeferredHandler = Callback).
package gb;

public interface Sink<T> {
    interface Callback<T> {
        void handle(Value<T> value);
    }
}
