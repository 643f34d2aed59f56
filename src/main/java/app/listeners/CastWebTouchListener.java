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
        int position = CastWebActivity.defaultPosition;
        Checks.checkParameterNotNull(this$0, "this$0");
        // clears isLongPressing once the gesture ends or is cancelled
        if (((motionEvent == null || motionEvent.getAction() != 1) ? 0 : 1) == 0) {
            if (!(motionEvent != null && motionEvent.getAction() == 3)) {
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
