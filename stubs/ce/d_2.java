// Stand-in for retrofit2.Callback under its R8 name (a = onResponse, b = onFailure); hands on to the real Callback.
package ce;

public interface d_2<T> extends retrofit2.Callback<T> {
    void a(b_2<T> call, z_2<T> response);

    void b(b_2<T> call, Throwable error);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        a(new b_2<>(call), new z_2<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable error) {
        b(new b_2<>(call), error);
    }
}
