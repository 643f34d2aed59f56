// Stand-in for Google Cast's CastStateListener under its R8 name (g = onCastStateChanged).
package y6;

import com.google.android.gms.cast.framework.CastStateListener;

public interface e_2 extends CastStateListener {
    void g(int newState);

    @Override
    default void onCastStateChanged(int newState) {
        g(newState);
    }
}
