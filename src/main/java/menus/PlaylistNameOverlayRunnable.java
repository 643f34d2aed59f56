/*
 * Builds an introductory overlay for the playlist-name screen's cast item and shows it in a single
 * run. The builder is given the activity and the item, three of its fields are set, and the result
 * of a() is cast to IntroductoryOverlay. The dismiss callback is an ActivityCallbacks on the same
 * activity.
 */
package menus;

import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.ActivityCallbacks;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;

/**
 * Shows the "Cast to TV" overlay of the playlist names screen (kind 2) once on its cast item and
 * keeps it in introOverlay; ActivityCallbacks (its default kind) forgets it when it is dismissed.
 */
public final class PlaylistNameOverlayRunnable implements Runnable {
    public final PlaylistNameActivity activity;
    public final MenuItem item;
    public final int kind;

    public PlaylistNameOverlayRunnable(PlaylistNameActivity activity, MenuItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        y6.f_2.a_2 builder = new y6.f_2.a_2(activity, item);
        builder.c = "Cast to TV";
        builder.e = true;
        builder.d = new ActivityCallbacks(activity, 0);
        IntroductoryOverlay overlay = (IntroductoryOverlay) builder.a();
        // The field is set before show(), so code that reads introOverlay finds the overlay as
        // soon as it is on screen.
        activity.introOverlay = overlay;
        overlay.show();
    }
}
