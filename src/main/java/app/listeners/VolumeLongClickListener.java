/*
 * Starts a hold-to-repeat volume change when a volume button is long-pressed. It sets the host's
 * isLongPressing flag and posts one of the host's stored runnables once; any repeating is left to
 * that runnable.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * kind 0 needs a CastVideoActivity; any other kind needs a CastWebActivity.
 */
public final class VolumeLongClickListener implements View.OnLongClickListener {
    public final AppCompatActivity host;
    /**
     * 0 pairs with a CastVideoActivity host and any other value with a CastWebActivity host; a
     * mismatch throws ClassCastException on the first long press.
     */
    public final int kind;

    public VolumeLongClickListener(final AppCompatActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onLongClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CastVideoActivity castVideoActivity = (CastVideoActivity)this.host;
                // The flag is set before the runnable is posted. VolumeTouchListener clears it on
                // release or cancel.
                castVideoActivity.isLongPressing = true;
                final Handler handler = castVideoActivity.handler;
                final Runnable increaseRunnable = castVideoActivity.increaseRunnable;
                // The runnable is posted, not run inline, so its first step runs on the handler's
                // thread after this callback returns.
                handler.post(increaseRunnable);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
            default: {
                final CastWebActivity castWebActivity = (CastWebActivity)this.host;
                castWebActivity.isLongPressing = true;
                final Handler mainHandler = castWebActivity.mainHandler;
                final Runnable decreaseRunnable = castWebActivity.decreaseRunnable;
                // The web host posts its decreaseRunnable on mainHandler, where the video host
                // above posts increaseRunnable on handler.
                mainHandler.post(decreaseRunnable);
                return true;
            }
        }
    }
}
