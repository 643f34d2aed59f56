/*
 * Reacts to Cast state changes for the playlist player using the CastPlaylistActivity it holds.
 * Any state other than 1 removes the activity's introOverlay. If castMenuItem is set and visible,
 * it also queues MenuActionRunnable2 kind 0 on the main looper. Null fields are skipped, so a
 * change that arrives before the menu exists does nothing.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.google.android.gms.cast.framework.CastStateListener;

import app.listeners.MenuActionRunnable2;

/**
 * Cast state listener of the playlist player (kind 1). Once devices are around (any state but 1,
 * no devices), it removes the "Cast to TV" overlay it may show and, while the cast menu item is
 * visible, posts MenuActionRunnable2 kind 0 to show it again.
 */
public final class PlaylistCastStateListener implements CastStateListener {
    public final CastPlaylistActivity activity;
    public final int kind;

    public PlaylistCastStateListener(CastPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCastStateChanged(int state) {
        if (state == 1) {
            return;
        }
        if (activity.introOverlay != null) {
            activity.introOverlay.remove();
        }
        MenuItem item = activity.castMenuItem;
        // A fresh main-looper Handler is made per change, so the runnable runs on a later loop
        // pass and not inside this callback.
        if (item != null && item.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new MenuActionRunnable2(activity, item, 0));
        }
    }
}
