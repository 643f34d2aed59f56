/*
 * Holds the activity and the menu item that the overlay points at. Each run builds a new overlay
 * with CastDialogBuilder and shows it.
 */
package app.tasks;

import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.listeners.MainActivityCallbacks;
import y6.DialogBuilder;

/**
 * Shows the photo caster's "Cast to TV" overlay (kind 1) on its cast menu item, once, and keeps it
 * in introOverlay; MainActivityCallbacks clears that field when the overlay is dismissed.
 */
public final class MenuItemTask implements Runnable {
    public final CastPhotoActivity activity;
    public final MenuItem item;
    public final int kind;

    public MenuItemTask(CastPhotoActivity activity, MenuItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DialogBuilder.CastDialogBuilder builder = new DialogBuilder.CastDialogBuilder(activity, item);
        builder.titleText = "Cast to TV";
        builder.singleTime = true;
        builder.dismissListener = new MainActivityCallbacks(activity);
        // The built object is cast, so a builder returning another type throws ClassCastException
        // here.
        IntroductoryOverlay overlay = (IntroductoryOverlay) builder.build();
        // Stored before show, so the dismiss listener and the rest of the activity see the same
        // overlay; a later run replaces the field.
        activity.introOverlay = overlay;
        overlay.show();
    }
}
