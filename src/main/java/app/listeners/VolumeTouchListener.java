/*
 * Ends a hold-to-repeat volume change: on finger release or gesture cancel it clears
 * isLongPressing on the host chosen by kind, and repeat runnables that check this flag stop at
 * their next run. Every other touch action, and a null event, changes nothing.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * Action 1 is ACTION_UP and 3 is ACTION_CANCEL. They clear the flag that the long-click listeners
 * set, which stops the repeating runnable.
 */
public final class VolumeTouchListener implements View.OnTouchListener {
    public final AppCompatActivity host;
    /**
     * 0 pairs with a CastVideoActivity host and any other value with a CastWebActivity host; a
     * mismatch throws ClassCastException on the first touch.
     */
    public final int kind;

    public VolumeTouchListener(final AppCompatActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int kind = this.kind;
        switch (kind) {
            // Any kind other than 0 needs a CastWebActivity.
            default: {
                final CastWebActivity castWebActivity = (CastWebActivity)this.host;
                // Stop the repeated action once the press ends or is cancelled
                if (((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP)
                        || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) && castWebActivity.isLongPressing) {
                    // Clearing the flag removes no posted callbacks, so one queued repeat run
                    // still fires and returns at its flag check.
                    castWebActivity.isLongPressing = false;
                }
                break;
            }
            case 0: {
                final CastVideoActivity castVideoActivity = (CastVideoActivity)this.host;
                if (((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP)
                        || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) && castVideoActivity.isLongPressing) {
                    castVideoActivity.isLongPressing = false;
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its click and
        // long-click handling.
        return false;
    }
}
