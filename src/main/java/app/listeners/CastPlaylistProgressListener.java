package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

import app.databinding.CastPlaylistBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds values from the a7.g_2.d_2 callback into CastPlaylistActivity's seek slider; it keeps no
 * state apart from the activity.
 */
public final class CastPlaylistProgressListener implements a7.g_2.d_2 {

    public final CastPlaylistActivity activity;

    public CastPlaylistProgressListener(CastPlaylistActivity activity) {
        this.activity = activity;
    }

    // Moves the seek slider to the reported position, in seconds.
    @Override
    public final void a(long j) {
        CastPlaylistActivity castPlaylistActivity = this.activity;
        Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");

        CastPlaylistBinding d = castPlaylistActivity.binding;
        // A callback that arrives before the activity sets binding throws
        // UninitializedPropertyAccessException.
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The cast applies to j alone and the float division keeps the fraction, so j = 90500
        // gives 90.5.
        d.seekDuration.setValue((int) j / 1000.0f);
    }
}
