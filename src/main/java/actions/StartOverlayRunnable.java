/*
 * Runnable that StartActivity runs to build a Cast introductory overlay on its cast menu item and
 * show it. It reads the activity's castMenuItem, stores the built overlay in the activity's
 * introOverlay, and passes its own index on to the dismiss listener. It can only show anything
 * once the cast menu item exists.
 */
package actions;

import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.ListenerAdapter;
import y6.DialogBuilder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

/**
 * Shows the home screen's "Cast to TV" overlay (index 4) once on its cast item and keeps it in
 * introOverlay; ListenerAdapter (any kind but 0) forgets it when it is dismissed.
 */
public final class StartOverlayRunnable implements Runnable {
    public final StartActivity activity;
    public final int index;

    public StartOverlayRunnable(StartActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        MenuItem item = activity.castMenuItem;
        // With no cast item yet, it returns without building anything, and introOverlay keeps its
        // earlier value.
        if (item == null) {
            return;
        }
        DialogBuilder.CastDialogBuilder builder = new DialogBuilder.CastDialogBuilder(activity, item);
        builder.titleText = "Cast to TV";
        builder.singleTime = true;
        builder.dismissListener = new ListenerAdapter(activity, index);
        IntroductoryOverlay overlay = (IntroductoryOverlay) builder.build();
        activity.introOverlay = overlay;
        overlay.show();
    }
}
