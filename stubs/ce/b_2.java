// Stand-in for retrofit2.Call under its R8 name: holds the real Call that a ce.d_2 callback is given.
package ce;

public final class b_2<T> {
    public final retrofit2.Call<T> call;

    public b_2(retrofit2.Call<T> call) {
        this.call = call;
    }
}
