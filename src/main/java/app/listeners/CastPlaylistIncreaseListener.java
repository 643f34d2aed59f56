/*
 * Starts CastPlaylistActivity's increase action on a long press; it works the same way as the
 * decrease listener but posts the other runnable.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A long click sets isLongPressing and posts increaseRunnable to mainHandler.
 */
public final class CastPlaylistIncreaseListener implements View.OnLongClickListener {

    public final CastPlaylistActivity activity;

    public CastPlaylistIncreaseListener(CastPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CastPlaylistActivity castPlaylistActivity = this.activity;
        Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");

        castPlaylistActivity.isLongPressing = true;
        Handler handler = castPlaylistActivity.mainHandler;
        Runnable runnable = castPlaylistActivity.increaseRunnable;
        // Throws UninitializedPropertyAccessException if the activity has not assigned
        // increaseRunnable yet.
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("increaseRunnable");
            throw null;
        }

        handler.post(runnable);
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }

}
