/*
 * Builds the video caster's introductory overlay through DialogBuilder.CastDialogBuilder, anchors
 * it to the menu item it was given, stores it in the activity and shows it.
 */
package ui;

import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.ActivityCallbacks;
import y6.DialogBuilder;

/**
 * Shows the video caster's "Cast to TV" overlay (kind 1) on its cast menu item, once, and keeps it
 * in introOverlay; ActivityCallbacks kind 1 clears that field when the overlay is dismissed.
 */
public final class CastVideoOverlayRunnable implements Runnable {
    public final CastVideoActivity activity;
    public final MenuItem item;
    public final int kind;

    public CastVideoOverlayRunnable(CastVideoActivity activity, MenuItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DialogBuilder.CastDialogBuilder builder = new DialogBuilder.CastDialogBuilder(activity, item);
        builder.titleText = "Cast to TV";
        builder.singleTime = true;
        builder.dismissListener = new ActivityCallbacks(activity, 1);
        // build() returns a broader type that is cast here. A different type would throw
        // ClassCastException at this point, before introOverlay is touched.
        IntroductoryOverlay overlay = (IntroductoryOverlay) builder.build();
        // Assigned before show(), so introOverlay holds the overlay for the whole time it is
        // displayed, and a cast state change can remove it.
        activity.introOverlay = overlay;
        overlay.show();
    }
}
