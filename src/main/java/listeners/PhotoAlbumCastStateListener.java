/*
 * Reacts to Cast state changes for the photo albums screen through two fields of its owner. It
 * removes introOverlay, and when castMenuItem is set and visible it queues a DeferredAction on the
 * main looper for a later pass. Either field may be null, and each is checked first.
 */
package listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.DeferredAction;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;

/**
 * Cast-state listener of the photo albums screen (kind 1). State 1 (no devices) is ignored; any
 * other state removes the old "Cast to TV" overlay and, while the cast item shows, posts a new one
 * (DeferredAction kind 1).
 */
public final class PhotoAlbumCastStateListener implements com.google.android.gms.cast.framework.CastStateListener {
    public final Object owner;
    public final int kind;

    public PhotoAlbumCastStateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCastStateChanged(int state) {
        // The cast runs before the state test, so the owner must be a PhotoAlbumActivity even when
        // the state is 1.
        PhotoAlbumActivity activity = (PhotoAlbumActivity) owner;
        if (state == 1) {
            return;
        }
        IntroductoryOverlay overlay = activity.introOverlay;
        if (overlay != null) {
            overlay.remove();
        }
        MenuItem item = activity.castMenuItem;
        if (item != null && item.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new DeferredAction(activity, item, 1));
        }
    }
}
