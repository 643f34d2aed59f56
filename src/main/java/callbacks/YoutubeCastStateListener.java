/*
 * Reads introOverlay and castMenuItem from the activity on every state change, so it acts on
 * whatever the activity holds at that moment.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;
import com.google.android.gms.cast.framework.CastStateListener;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.DeferredAction;

/**
 * Cast-state listener of YoutubeActivity (kind 2, the shrinker's id of the merged class): on any
 * state but 1 (no devices) it removes the "Cast to TV" overlay and, for a visible cast button,
 * posts DeferredAction kind 2, which shows the overlay again.
 */
public final class YoutubeCastStateListener implements CastStateListener {
    public final YoutubeActivity activity;
    public final int kind;

    public YoutubeCastStateListener(YoutubeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCastStateChanged(int state) {
        if (state == 1) {
            return;
        }
        IntroductoryOverlay overlay = activity.introOverlay;
        if (overlay != null) {
            // Removed before the repost, so the previous overlay is gone by the time
            // DeferredAction runs; the field still refers to the removed object.
            overlay.remove();
        }
        MenuItem menuItem = activity.castMenuItem;
        // With a missing or hidden cast button nothing is posted. DeferredAction runs later on the
        // main thread, after this callback has returned.
        if (menuItem != null && menuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new DeferredAction(activity, menuItem, 2));
        }
    }
}
