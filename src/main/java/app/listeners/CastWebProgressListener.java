package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

import app.databinding.CastWebBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows positions from the a7.g_2.d_2 callback on CastWebActivity's seek slider, in the same way
 * as the playlist screen.
 */
public final class CastWebProgressListener implements a7.g_2.d_2 {

    public final CastWebActivity activity;

    public CastWebProgressListener(CastWebActivity activity) {
        this.activity = activity;
    }

    // Moves the seek slider to the reported position, in seconds.
    @Override
    public final void a(long j) {
        CastWebActivity castWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(castWebActivity, "this$0");

        CastWebBinding d = castWebActivity.binding;
        // A callback that arrives before the activity sets binding throws
        // UninitializedPropertyAccessException.
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // (int) binds tighter than /, so j = 2500 gives 2.5 on the slider.
        d.seekDuration.setValue((int) j / 1000.0f);
    }
}
