/*
 * One instance can act as a LiveData observer, a cast state listener, an activity-result callback
 * and three more interfaces, with owner cast to a different type in each method. Only
 * onCastStateChanged reads kind. Its branches follow the same steps: they call a() on any stored
 * intro overlay and, when the cast menu item is visible, post a runnable with that item to the
 * main thread. The database callback clears one table and then updates a column of another. h()
 * routes subscribers while holding a lock on the owner.
 */
package app.listeners;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import app.adapters.PlaylistNameAdapter;
import app.playlist.PlaylistName;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;

import com.google.android.gms.cast.framework.CastStateListener;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Observer, y6.f_2.b_2,
        CastStateListener, ActivityResultCallback, w5.t_2.a_2, la.b_2 {
    public final Object owner;
    /**
     * Read only by onCastStateChanged: 2 selects CastWebActivity, 3 PlaylistActivity, and any
     * other value TvBrandsActivity.
     */
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object output) {
        RecentVideoActivity this$0 = (RecentVideoActivity) owner;
        ActivityResult result = (ActivityResult) output;
        int i2 = RecentVideoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only RESULT_OK (-1) opens the next screen; any other result code leaves the recent-video
        // screen as it is.
        if (result.getResultCode() == -1) {
            this$0.openActivity();
        }
    }

    @Override
    public final void onCastStateChanged(int i) {
        int index = kind;
        if (index == 2) {
            CastWebActivity this$0 = (CastWebActivity) owner;
            int i3 = CastWebActivity.defaultPosition;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // State 1 is CastState.NO_DEVICES_AVAILABLE. With no device to cast to, the overlay
            // and menu item are left alone.
            if (i == 1) return;

            IntroductoryOverlay overlay = this$0.introOverlay;
            if (overlay != null) {
                overlay.a();
            }

            MenuItem menuItem = this$0.mediaRouteMenuItem;
            if (menuItem != null) {
                // A hidden item becomes null here, so nothing is posted. The main-looper Handler
                // runs the runnable after this callback returns rather than inside it.
                MenuItem menuItem2 = menuItem.isVisible() ? menuItem : null;
                if (menuItem2 != null) {
                    new Handler(Looper.getMainLooper()).post(new MenuActionRunnable2(this$0, menuItem2, 1));
                }
            }
        } else if (index == 3) {
            PlaylistActivity this$0 = (PlaylistActivity) owner;
            int i3 = PlaylistActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            if (i == 1) return;

            IntroductoryOverlay overlay = this$0.introOverlay;
            if (overlay != null) {
                overlay.a();
            }

            MenuItem menuItem = this$0.castMenuItem;
            if (menuItem != null) {
                MenuItem menuItem2 = menuItem.isVisible() ? menuItem : null;
                if (menuItem2 != null) {
                    new Handler(Looper.getMainLooper()).post(new CastMenuRunnable(this$0, menuItem2, 0));
                }
            }
        } else {
            TvBrandsActivity this$0 = (TvBrandsActivity) owner;
            int i4 = TvBrandsActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            if (i == 1) return;

            IntroductoryOverlay overlay = this$0.introOverlay;
            if (overlay != null) {
                overlay.a();
            }

            MenuItem menuItem = this$0.castMenuItem;
            if (menuItem != null) {
                MenuItem menuItem2 = menuItem.isVisible() ? menuItem : null;

                if (menuItem2 != null) {
                    new Handler(Looper.getMainLooper()).post(new CastMenuRunnable(this$0, menuItem2, 1));
                }
            }
        }
    }

    @Override
    public final Object a(Object output) {
        w5.t_2 this$0 = (w5.t_2) owner;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) output;
        m5.b_2 logger2 = w5.t_2.y;
        Objects.requireNonNull(this$0);
        // The delete runs before the timestamp update, both directly on the given database;
        // grouping them in a transaction is up to the caller. The value from this$0.u.a() is
        // concatenated into the SQL text.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$0.u.a()).execute();
        return null;
    }

    @Override
    public final void onChanged(Object output) {
        PlaylistNameAdapter playlistNameAdapter = (PlaylistNameAdapter) owner;
        List<PlaylistName> list = (List) output;
        int i2 = AudioListActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(playlistNameAdapter, "$playlistNameAdapter");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Copies the observed list, puts a Create Playlist row with id 0 first and hands the
        // result to the adapter, so real playlists start at position 1.
        List<PlaylistName> playlistNames = CollectionsKt.toMutableList(list);
        playlistNames.add(0, new PlaylistName(0, "Create Playlist"));
        playlistNameAdapter.setItems(playlistNames);

    }

    @Override
    public final void e() {
        CastAudioActivity this$0 = (CastAudioActivity) owner;
        int i = CastAudioActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clears the audio screen's stored overlay reference when e() fires.
        this$0.introOverlay = null;
    }

    @Override
    public final void h(la.a_2 subscriber) {
        ia.a_2 subscriptions = (ia.a_2) owner;
        // Locking on the owner makes the instanceof check, the add to c and the forward one step
        // for any other code that synchronizes on the same object.
        synchronized (subscriptions) {
            // Handlers registered while the source is still a placeholder are kept for later
            if (subscriptions.b instanceof la.c_2) {
                subscriptions.c.add(subscriber);
            }
            // The subscriber goes to b.h() in both cases, so a placeholder source receives it too.
            subscriptions.b.h(subscriber);
        }
    }
}
