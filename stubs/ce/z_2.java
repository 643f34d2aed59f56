// Stand-in for retrofit2.Response under its R8 name (b = body()).
package ce;

public final class z_2<T> {
    public final retrofit2.Response<T> response;
    public final T b;

    public z_2(retrofit2.Response<T> response) {
        this.response = response;
        this.b = response.body();
    }
}
