/*
 * Builds the video list's introductory overlay with DialogBuilder.CastDialogBuilder on the given
 * menu item, stores it in the activity and shows it.
 */
package ui;

import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.ActivityCallback;
import y6.DialogBuilder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;

/**
 * Shows the "Cast to TV" overlay of the video list (kind 3) once on its cast item and keeps it in
 * introOverlay; ActivityCallback (any kind but 2) forgets it when it is dismissed.
 */
public final class VideoListOverlayRunnable implements Runnable {
    public final VideoListActivity activity;
    public final MenuItem item;
    public final int kind;

    public VideoListOverlayRunnable(VideoListActivity activity, MenuItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DialogBuilder.CastDialogBuilder builder = new DialogBuilder.CastDialogBuilder(activity, item);
        builder.titleText = "Cast to TV";
        builder.singleTime = true;
        // The callback takes this runnable's own kind rather than a fixed one. Whoever creates the
        // runnable therefore decides how ActivityCallback treats the dismissal.
        builder.dismissListener = new ActivityCallback(activity, kind);
        IntroductoryOverlay overlay = (IntroductoryOverlay) builder.build();
        // Set before show(), so the field holds the overlay for its whole time on screen.
        activity.introOverlay = overlay;
        overlay.show();
    }
}
