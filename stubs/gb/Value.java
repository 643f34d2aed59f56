// Stand-in for Firebase components' Provider under the name MainActionRunnable uses.
package gb;

public interface Value<T> {
    T get();
}
