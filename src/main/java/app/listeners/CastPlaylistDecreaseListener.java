/*
 * Starts CastPlaylistActivity's decrease action on a long press and leaves the activity's
 * isLongPressing flag set; this listener never clears the flag.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A long click sets isLongPressing and posts decreaseRunnable to mainHandler. Returning true
 * consumes it, so no click follows.
 */
public final class CastPlaylistDecreaseListener implements View.OnLongClickListener {

    public final CastPlaylistActivity activity;

    public CastPlaylistDecreaseListener(CastPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CastPlaylistActivity castPlaylistActivity = this.activity;
        Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");

        // The flag is set before posting, so the runnable already sees isLongPressing as true when
        // the handler runs it.
        castPlaylistActivity.isLongPressing = true;
        Handler handler = castPlaylistActivity.mainHandler;
        Runnable runnable = castPlaylistActivity.decreaseRunnable;
        // If the activity has not assigned decreaseRunnable yet, this throws
        // UninitializedPropertyAccessException instead of posting null.
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decreaseRunnable");
            throw null;
        }

        handler.post(runnable);
        return true;
    }

}
