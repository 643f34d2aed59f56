package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

/**
 * A long click sets pendingReset and posts decreaseRunnable to mainHandler. Returning true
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
        b0.d_2.l(castPlaylistActivity, "this$0");

        castPlaylistActivity.pendingReset = true;
        Handler handler = castPlaylistActivity.mainHandler;
        Runnable runnable = castPlaylistActivity.lifecycleHelper;
        // decreaseRunnable must be initialised before any long click arrives.
        if (runnable == null) {
            b0.d_2.p("decreaseRunnable");
            throw null;
        }

        handler.post(runnable);
        return true;
    }

}
