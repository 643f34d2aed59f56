/*
 * Clears a screen's introOverlay reference when the e() callback fires, with kind choosing which
 * activity type the stored object is.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;

/**
 * Forgets a screen's "Cast to TV" overlay once it is dismissed. Kind 3 is RecentVideoActivity,
 * any other kind VideoAlbumActivity (ActionRunnable2 builds both overlays).
 */
public final class OverlayDismissListener implements y6.f_2.b_2 {
    public final Object activity;
    /**
     * 3 selects RecentVideoActivity and every other value selects VideoAlbumActivity, so activity
     * must match or e() throws ClassCastException.
     */
    public final int kind;

    public OverlayDismissListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void e() {
        if (kind == 3) {
            ((RecentVideoActivity) activity).introOverlay = null;
        } else {
            ((VideoAlbumActivity) activity).introOverlay = null;
        }
    }
}
