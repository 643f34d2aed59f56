// Stand-in for Google Cast's CastStateListener under the name the app's merged listeners use
// (onStateChanged = onCastStateChanged).
package callbacks;

import com.google.android.gms.cast.framework.CastStateListener;

public interface PlaybackListener extends CastStateListener {
    void onStateChanged(int state);

    @Override
    default void onCastStateChanged(int state) {
        onStateChanged(state);
    }
}
