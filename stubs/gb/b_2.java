// Stand-in for Firebase components' Provider under its R8 name.
package gb;

public interface b_2<T> {
    T get();
}
