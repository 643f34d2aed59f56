/*
 * Adapts one owner object to three callback roles, casting owner to a different type in each. It
 * acts as an activity-result callback for PhotoListActivity, as a critical section that resets a
 * HealthMetricsStore, and as a playback-state listener for VideoListActivity. It must be built
 * with the owner type that matches the interface it is registered under, or the cast throws
 * ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import cast.PlaybackListener;
import checks.Checks;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import store.HealthMetricsStore;
import sync.SyncGuard;
import ui.VideoListOverlayRunnable;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;

public final class ListActivityCallback implements ActivityResultCallback, PlaybackListener, SyncGuard.CriticalSection {
    public final Object owner;

    @Override
    public final void onActivityResult(Object o) {
        PhotoListActivity activity = (PhotoListActivity) this.owner;
        ActivityResult activityResult = (ActivityResult) o;
        Checks.checkParameter(activity, "this$0");
        // Any result code other than RESULT_OK, such as a cancelled launch, leaves the activity as
        // it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.openActivity();
        }
    }

    @Override
    public final Object execute() {
        // Returns whatever resetMetrics returns as the value of the critical section.
        return ((HealthMetricsStore) this.owner).resetMetrics();
    }

    @Override
    public final void onStateChanged(int state) {
        VideoListActivity activity = (VideoListActivity) this.owner;
        Checks.checkParameter(activity, "this$0");
        // Any state other than 1 closes the ad loader. If the cast menu item exists and is
        // visible, a VideoListOverlayRunnable of kind 3 is posted to the main looper; a hidden or missing item
        // posts nothing.
        if (state != 1) {
            IntroductoryOverlay overlay = activity.introOverlay;
            if (overlay != null) {
                overlay.close();
            }
            MenuItem menuItem = activity.castMenuItem;
            if (menuItem != null) {
                if (!menuItem.isVisible()) {
                    menuItem = null;
                }
                if (menuItem != null) {
                    // Posting to a Handler on the main looper runs the overlay work on the UI
                    // thread after this callback returns, whichever thread delivered the state
                    // change.
                    new Handler(Looper.getMainLooper()).post(new VideoListOverlayRunnable(activity, menuItem, 3));
                }
            }
        }
    }

    public ListActivityCallback(Object owner) {
        this.owner = owner;
    }
}
