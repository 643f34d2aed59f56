/*
 * Lets a long press on a CastWebActivity control start that activity's increaseRunnable; the
 * listener keeps no state of its own.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A long click sets isLongPressing and posts increaseRunnable to mainHandler. Returning true
 * consumes it, so no click follows.
 */
public final class CastWebLongClickListener implements View.OnLongClickListener {

    public final CastWebActivity activity;

    public CastWebLongClickListener(CastWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CastWebActivity castWebActivity = this.activity;
        Intrinsics.checkNotNullParameter(castWebActivity, "this$0");

        // This listener only ever sets the flag to true; clearing it is left to other code.
        castWebActivity.isLongPressing = true;
        Handler handler = castWebActivity.mainHandler;
        Runnable runnable = castWebActivity.increaseRunnable;
        // Throws UninitializedPropertyAccessException if the activity has not assigned
        // increaseRunnable yet, so null is never posted.
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("increaseRunnable");
            throw null;
        }

        handler.post(runnable);
        return true;
    }

}
