/*
 * Clears CastAudioActivity's isLongPressing flag when a touch ends with ACTION_UP or
 * ACTION_CANCEL, without consuming any event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CastAudioTouchListener implements View.OnTouchListener {

    public final CastAudioActivity activity;

    public CastAudioTouchListener(CastAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CastAudioActivity castAudioActivity = this.activity;
        Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");
        // A null event leaves the flag unchanged, and the flag is cleared only when it is
        // currently true.
        if (((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP)
                || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL))
                && castAudioActivity.isLongPressing) {
            castAudioActivity.isLongPressing = false;
        }
        // Returning false lets the view's own click and long-click handling still receive every
        // event.
        return false;
    }

}
