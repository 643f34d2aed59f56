/*
 * Adapts one target object to five callback interfaces, and each method casts target to the screen
 * or manager it serves. Dialog dismissal clears an intro overlay, and a task failure is passed on
 * to RemoteConfigManager. An OK activity result calls the playlist's openActivity, and cast-state
 * changes dismiss the photo screen's overlay and post work for its visible media-route item.
 * Observed list updates refresh the recent-video screen; only onDismissed reads kind.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.RecentVideoAdapter;
import app.tasks.MenuItemTask;
import y6.DialogBuilder;
import callbacks.PlaybackListener;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.google.firebase.perf.config.RemoteConfigManager;
import app.databinding.RecentVideoBinding;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import tasks.FailureListener;
import util.Checks;

import java.util.List;

public final class ListenerAdapter implements DialogBuilder.DialogCallback, FailureListener, PlaybackListener, Observer, ActivityResultCallback {
    /**
     * Read only by onDismissed; the other four callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // callbacks.DialogBuilder.DialogCallback
    public void onDismissed() {
        // Kind 0 targets AudioListActivity and any other kind targets StartActivity; dismissal
        // only drops introOverlay.
        switch (this.kind) {
            case 0:
                AudioListActivity audioListActivity = (AudioListActivity) this.target;
                int audioDefaultIndex = AudioListActivity.DEFAULT_INDEX;
                Checks.checkParameter(audioListActivity, "this$0");
                audioListActivity.introOverlay = null;
                return;
            default:
                StartActivity startActivity = (StartActivity) this.target;
                int defaultRating = StartActivity.DEFAULT_RATING;
                Checks.checkParameter(startActivity, "this$0");
                startActivity.introOverlay = null;
                return;
        }
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exception) {
        // target must be a RemoteConfigManager; the exception is passed along with it unchanged.
        RemoteConfigManager.b((RemoteConfigManager) this.target, exception);
    }

    @Override // results.ActivityResultListener
    public void onActivityResult(Object obj) {
        PlaylistActivity playlistActivity = (PlaylistActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultIndex = PlaylistActivity.DEFAULT_INDEX;
        Checks.checkParameter(playlistActivity, "this$0");
        // -1 is Activity.RESULT_OK; every other result code does nothing.
        if (activityResult.getResultCode() == -1) {
            playlistActivity.openActivity();
        }
    }

    @Override // callbacks.PlaybackListener
    public void onStateChanged(int state) {
        CastPhotoActivity castPhotoActivity = (CastPhotoActivity) this.target;
        int initialPosition = CastPhotoActivity.initialPosition;
        Checks.checkParameter(castPhotoActivity, "this$0");
        // State 1 does nothing. Otherwise the overlay is dismissed and a visible media-route item
        // gets a MenuItemTask posted to the main looper, so the UI work runs on that thread after
        // this callback.
        if (state != 1) {
            IntroductoryOverlay overlay = castPhotoActivity.introOverlay;
            if (overlay != null) {
                overlay.dismiss();
            }
            MenuItem menuItem = castPhotoActivity.mediaRouteMenuItem;
            if (menuItem != null) {
                if (!menuItem.isVisible()) {
                    menuItem = null;
                }
                if (menuItem != null) {
                    new Handler(Looper.getMainLooper()).post(new MenuItemTask(castPhotoActivity, menuItem, 1));
                }
            }
        }
    }

    @Override // lifecycle.ConnectionCallbacks
    public void onChanged(Object obj) {
        RecentVideoActivity recentVideoActivity = (RecentVideoActivity) this.target;
        List list = (List) obj;
        int defaultIndex = RecentVideoActivity.DEFAULT_INDEX;
        Checks.checkParameter(recentVideoActivity, "this$0");
        // The adapter's items are replaced by the observed list and the whole list is redrawn. The
        // no-data text is then shown (0, VISIBLE) when the list is empty and removed (8, GONE)
        // otherwise; for example, an empty list leaves a blank adapter with the text visible.
        RecentVideoAdapter recentVideoAdapter = recentVideoActivity.recentVideoAdapter;
        if (recentVideoAdapter != null) {
            Checks.checkValue(list, "it");
            recentVideoAdapter.items = list;
            recentVideoAdapter.notifyDataSetChanged();
            // The adapter has already been updated here, so a missing binding throws only after
            // the list has changed.
            RecentVideoBinding binding = recentVideoActivity.binding;
            if (binding != null) {
                View txtNoData = (AppCompatTextView) binding.txtNoData;
                Checks.checkValue(txtNoData, "binding.txtNoData");
                txtNoData.setVisibility(list.isEmpty() ? 0 : 8);
            } else {
                // throw null after the helper makes sure this branch cannot continue even if the
                // helper returns normally.
                Checks.throwUninitialized("binding");
                throw null;
            }
        } else {
            Checks.throwUninitialized("recentVideoAdapter");
            throw null;
        }
    }
}
