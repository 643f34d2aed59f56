/*
 * One instance can serve as an activity-result callback, a LiveData observer and three more
 * callback interfaces, and every method casts owner to the type that role expects. Only e() reads
 * kind. The other methods always cast to one fixed type, so the owner must match the role the
 * instance is registered for, or the cast throws ClassCastException. The playlist observer gives
 * the adapter a list that starts with a synthetic create row.
 */
package app.listeners;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.adapters.PlaylistNameAdapter;
import app.playlist.PlaylistName;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbacks implements ActivityResultCallback, y6.f_2.b_2,
        Observer, w5.t_2.a_2, n8.a_2 {
    /**
     * Target of every callback; its runtime type depends on which method runs and, for e(), on
     * kind.
     */
    public final Object owner;
    /**
     * Used only by e(): 1 selects CastVideoActivity, 2 CastWebActivity, and any other value
     * PlaylistNameActivity.
     */
    public final int kind;

    public ActivityCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object output) {
        AudioListActivity this$0 = (AudioListActivity) owner;
        ActivityResult result = (ActivityResult) output;
        int i2 = AudioListActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled result leaves the screen as it is and
        // openActivity runs only after success.
        if (result.getResultCode() == -1) {
            this$0.openActivity();
        }
    }

    @Override
    public final void e() {
        switch (kind) {
            case 1: {
                CastVideoActivity this$0 = (CastVideoActivity) owner;
                int i = CastVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.introOverlay = null;
                return;
            }
            case 2: {
                CastWebActivity this$02 = (CastWebActivity) owner;
                int i2 = CastWebActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.introOverlay = null;
                return;
            }
            default: {
                PlaylistNameActivity this$03 = (PlaylistNameActivity) owner;
                int i3 = PlaylistNameActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.introOverlay = null;
                return;
            }
        }
    }

    @Override
    public final Object a(Object owner) {
        w5.t_2 this$0 = (w5.t_2) this.owner;
        Cursor cursor = (Cursor) owner;
        m5.b_2 logger2 = w5.t_2.y;
        Objects.requireNonNull(this$0);
        // Walks the remaining rows. Column 0 must hold an integer and column 1 a string, and each
        // row calls g on the owner with MAX_RETRIES_REACHED. An empty cursor makes no calls.
        while (cursor.moveToNext()) {
            int nameInt = cursor.getInt(0);
            String keyName = cursor.getString(1);
            this$0.g(nameInt, t5.c_2.a_2.MAX_RETRIES_REACHED, keyName);
        }
        return null;
    }

    @Override
    public final Object p(n8.i_2 task) {
        n8.j_2 taskCompletionSource = (n8.j_2) owner;
        ExecutorService executorService = ma.i0_2.a;
        // When task.q() is true, m() goes to the owner's d. Otherwise l() goes to c, and
        // requireNonNull throws NullPointerException first if l() returned null.
        if (task.q()) {
            taskCompletionSource.d(task.m());
        } else {
            Exception exception = task.l();
            Objects.requireNonNull(exception);
            taskCompletionSource.c(exception);
        }
        return null;
    }

    @Override
    public final void onChanged(Object output) {
        PlaylistNameAdapter playlistNameAdapter = (PlaylistNameAdapter) owner;
        List list = (List) output;
        int i = VideoListActivity.$stable;
        Intrinsics.checkNotNullParameter(playlistNameAdapter, "$playlistNameAdapter");
        Intrinsics.checkNotNullExpressionValue(list, "it");

        // Copying leaves the observed list unchanged before a Create Playlist row with id 0 is put
        // first. Three saved playlists give four adapter items, each real one shifted down one
        // position.
        List<PlaylistName> playlistNames = CollectionsKt.toMutableList(list);
        playlistNames.add(0, new PlaylistName(0, "Create Playlist"));
        playlistNameAdapter.setItems(playlistNames);
    }
}
