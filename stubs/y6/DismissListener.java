// Stand-in for Google Cast's CastStateListener under the name MessageCallback implements (onSelection).
package y6;

import com.google.android.gms.cast.framework.CastStateListener;

public interface DismissListener extends CastStateListener {
    void onSelection(int newState);

    @Override
    default void onCastStateChanged(int newState) {
        onSelection(newState);
    }
}
