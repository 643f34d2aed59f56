// Stand-in for Play services Tasks' SuccessContinuation under its R8 name (f = then).
package n8;

public interface h_2<T, R> {
    i_2<R> f(T result);
}
