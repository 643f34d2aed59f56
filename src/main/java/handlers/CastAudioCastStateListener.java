/*
 * Reacts to Cast state changes for the audio player using two fields of the CastAudioActivity it
 * was built with. It removes the activity's introOverlay, and it checks menuItem to decide whether
 * MenuActionRunnable kind 1 is queued on the main looper. Either field may be null, and each is
 * checked before use.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.google.android.gms.cast.framework.CastStateListener;

import app.listeners.MenuActionRunnable;

/**
 * Cast state listener of the audio player (kind 0). Once devices are around (any state but 1, no
 * devices), it removes the "Cast to TV" overlay it may show and, while the cast menu item is
 * visible, posts MenuActionRunnable kind 1 to show it again.
 */
public final class CastAudioCastStateListener implements CastStateListener {
    public final CastAudioActivity activity;
    public final int kind;

    public CastAudioCastStateListener(CastAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCastStateChanged(int state) {
        // State 1 leaves both the overlay and the menu item untouched.
        if (state == 1) {
            return;
        }
        if (activity.introOverlay != null) {
            activity.introOverlay.remove();
        }
        MenuItem item = activity.menuItem;
        if (item != null && item.isVisible()) {
            // A new main-looper Handler is made for each change, so the runnable runs on a later
            // loop pass and never inside this callback.
            new Handler(Looper.getMainLooper()).post(new MenuActionRunnable(activity, item, 1));
        }
    }
}
