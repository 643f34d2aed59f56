// Stand-in for Firebase Performance's util.Optional under its R8 name (c = isAvailable, b = get).
package zb;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }

    public boolean c() {
        return value != null;
    }

    public T b() {
        return value;
    }
}
