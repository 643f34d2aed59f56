/*
 * Adapts one owner to four callback roles, each casting owner to its own type. It is a LiveData
 * observer that refreshes PlaylistActivity's list, a critical section running EventStore.cleanUp,
 * a dialog-dismiss callback for CastPlaylistActivity, and a success listener that forwards a
 * Boolean to RemoteConfigManager. Registering it under an interface whose owner type does not
 * match throws ClassCastException on the first call.
 */
package app.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapters.PlaylistAdapter;
import async.SuccessListener;
import cast.Overlay;
import checks.Checks;
import kotlin.collections.CollectionsKt;
import app.databinding.ActivityPlaylistBinding;
import app.utils.ToastHelper;
import androidx.lifecycle.Observer;
import store.EventStore;
import sync.SyncGuard;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.List;

public final class PlaylistCallback implements Overlay.DialogCallback, Observer, SyncGuard.CriticalSection, SuccessListener {
    public final Object owner;

    public PlaylistCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        PlaylistActivity activity = (PlaylistActivity) this.owner;
        List list = (List) o;
        Checks.checkParameter(activity, "this$0");
        Checks.checkValue(list, "playlist");
        View view;
        int visibility;
        // A non-empty playlist is copied into ToastHelper.playlistItems and hides the
        // empty-state text (8 is View.GONE). An empty one leaves playlistItems unchanged and
        // shows the text (0 is View.VISIBLE).
        if (!list.isEmpty()) {
            ToastHelper.playlistItems = CollectionsKt.toMutableList(list);
            ActivityPlaylistBinding binding = activity.binding;
            if (binding == null) {
                // The throw null after throwUninitialized ends this branch, so view is never read
                // unassigned even if that call returns.
                Checks.throwUninitialized("binding");
                throw null;
            }
            view = (AppCompatTextView) binding.txtNoData;
            Checks.checkValue(view, "binding.txtNoData");
            visibility = View.GONE;
        } else {
            ActivityPlaylistBinding binding = activity.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            view = (AppCompatTextView) binding.txtNoData;
            Checks.checkValue(view, "binding.txtNoData");
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
        PlaylistAdapter playlistAdapter = activity.playlistAdapter;
        if (playlistAdapter == null) {
            Checks.throwUninitialized("playlistAdapter");
            throw null;
        }
        // The adapter receives the list exactly as given, including an empty one, although
        // playlistItems was updated only for a non-empty list. notifyDataSetChanged then redraws
        // every row.
        playlistAdapter.items = list;
        playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public final Object execute() {
        // Returns cleanUp's result as the value of the critical section.
        return ((EventStore) this.owner).cleanUp();
    }

    @Override
    public final void onDismissed() {
        CastPlaylistActivity activity = (CastPlaylistActivity) this.owner;
        Checks.checkParameter(activity, "this$0");
        // Clears introOverlay when the dialog closes.
        activity.introOverlay = null;
    }

    @Override
    public final void onSuccess(Object o) {
        // The owner and the Boolean result are passed unchanged to RemoteConfigManager.a.
        RemoteConfigManager.a((RemoteConfigManager) this.owner, (Boolean) o);
    }
}
