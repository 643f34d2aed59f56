/*
 * Shows the cast introductory overlay for the audio list screen's menu item: run builds the
 * overlay from the activity and that menu item, stores it on the activity and then displays it.
 * Being a Runnable, it can be posted to a handler and run later.
 */
package app.listeners;

import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

import y6.DialogBuilder;

public final class AudioCastRunnable implements Runnable {
    public final AudioListActivity activity;
    public final MenuItem menuItem;

    public AudioCastRunnable(AudioListActivity audioListActivity, MenuItem menuItem) {
        this.activity = audioListActivity;
        this.menuItem = menuItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioListActivity audioListActivity = this.activity;
        DialogBuilder.CastDialogBuilder castDialogBuilder = new DialogBuilder.CastDialogBuilder(audioListActivity, this.menuItem);
        castDialogBuilder.title = "Cast to TV";
        castDialogBuilder.enabled = true;
        // ListenerAdapter with action 0, bound to the same activity, is the callback the overlay
        // reports back to.
        castDialogBuilder.callback = new ListenerAdapter(audioListActivity, 0);
        IntroductoryOverlay overlay = (IntroductoryOverlay) castDialogBuilder.build();
        // The activity keeps the built overlay before it is shown, so its own code can reach the
        // same instance later.
        audioListActivity.introOverlay = overlay;
        overlay.show();
    }
}
