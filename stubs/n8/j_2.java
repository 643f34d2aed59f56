// Stand-in for Play services Tasks' TaskCompletionSource under its R8 name (b/a = setResult/setException, d/c = trySet*).
package n8;

public class j_2<T> extends tasks.TaskCompletionSource<T> {
    public void b(T result) {
        setResult(result);
    }

    public void a(Exception exception) {
        setException(exception);
    }

    public boolean d(T result) {
        return trySetResult(result);
    }

    public boolean c(Exception exception) {
        return trySetException(exception);
    }
}
