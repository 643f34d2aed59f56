// Stand-in for Google Cast's CastStateListener under an R8-renamed name (onStateChanged = onCastStateChanged).
package cast;

import com.google.android.gms.cast.framework.CastStateListener;

public interface PlaybackListener extends CastStateListener {
    void onStateChanged(int newState);

    @Override
    default void onCastStateChanged(int newState) {
        onStateChanged(newState);
    }
}
