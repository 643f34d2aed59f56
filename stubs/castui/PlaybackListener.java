// Stand-in for Google Cast's CastStateListener under the name the app's merged listeners use
// (onMenuStateChanged = onCastStateChanged).
package castui;

import com.google.android.gms.cast.framework.CastStateListener;

public interface PlaybackListener extends CastStateListener {
    void onMenuStateChanged(int state);

    @Override
    default void onCastStateChanged(int state) {
        onMenuStateChanged(state);
    }
}
