/*
 * Ends a held volume press on the audio cast screen by clearing the flag that the long-click
 * listeners set, once the finger lifts or the gesture is cancelled.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

public final class AudioTouchListener implements View.OnTouchListener {
	public final CastAudioActivity activity;

	public AudioTouchListener(CastAudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		CastAudioActivity activity = this.activity;
		// stop the long-press repeat when the touch is released or cancelled
		if ((motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) || (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_CANCEL)) {
			if (activity.isLongPressing) {
				activity.isLongPressing = false;
			}
		}
		// Returning false leaves the event unconsumed, so the button still receives its own click
		// and long-click handling.
		return false;
	}
}
