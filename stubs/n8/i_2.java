// Stand-in for Play services Tasks' Task under its R8 name (q = isSuccessful, m = getResult, l = getException).
package n8;

public class i_2<T> extends Task<T> {
    public boolean q() {
        return isSuccessful();
    }

    public T m() {
        return getResult();
    }

    public Exception l() {
        return getException();
    }
}
