package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * A long click sets isConnecting and posts increaseRunnable to mainHandler. Returning true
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
        b0.d_2.l(castWebActivity, "this$0");

        castWebActivity.isConnecting = true;
        Handler handler = castWebActivity.mainHandler;
        Runnable runnable = castWebActivity.uiListener;
        // increaseRunnable must be initialised before any long click arrives.
        if (runnable == null) {
            b0.d_2.p("increaseRunnable");
            throw null;
        }

        handler.post(runnable);
        return true;
    }

}
