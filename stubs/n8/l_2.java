// Stand-in for Play services Tasks' Tasks under its R8 name (e = forResult).
package n8;

public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> e(T result) {
        i_2<T> task = new i_2<>();
        task.result = result;
        task.complete = true;
        return task;
    }
}
