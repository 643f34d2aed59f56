/*
 * Watches touches on a playlist view and clears the activity's isLongPressing flag when a gesture
 * ends with ACTION_UP or ACTION_CANCEL. It returns false in every case, so the view still handles
 * the touch itself.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

import runtime.Checks;

public final class PlaylistTouchListener implements View.OnTouchListener {
    public final CastPlaylistActivity activity;

    public PlaylistTouchListener(CastPlaylistActivity castPlaylistActivity) {
        this.activity = castPlaylistActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CastPlaylistActivity this$0 = this.activity;
        Checks.checkParameterNotNull(this$0, "this$0");
        // clears isLongPressing once the gesture ends or is cancelled
        if (motionEvent == null || motionEvent.getAction() != MotionEvent.ACTION_UP) {
            // A null event, or an action other than up or cancel, returns false without changing
            // the flag.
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
