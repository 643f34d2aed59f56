package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

import runtime.Checks;

/**
 * Clears the activity's isLongPressing when a gesture ends. It always returns false, so the view
 * still handles the touch itself.
 */
public final class CastWebTouchListener implements View.OnTouchListener {
    public final CastWebActivity activity;

    public CastWebTouchListener(CastWebActivity castWebActivity) {
        this.activity = castWebActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CastWebActivity this$0 = this.activity;
        Checks.checkParameterNotNull(this$0, "this$0");
        // clears isLongPressing once the gesture ends or is cancelled
        if (motionEvent == null || motionEvent.getAction() != MotionEvent.ACTION_UP) {
            if (!(motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
                return false;
            }
        }
        if (this$0.isLongPressing) {
            this$0.isLongPressing = false;
            return false;
        }
        return false;
    }
}
