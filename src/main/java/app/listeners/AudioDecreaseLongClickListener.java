/*
 * Starts a held volume-down press on the audio cast screen by raising the activity's long-press
 * flag and posting its decrease runnable, and AudioTouchListener lowers the flag on release.
 */
package app.listeners;

import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

public final class AudioDecreaseLongClickListener implements View.OnLongClickListener {
	public final CastAudioActivity activity;

	public AudioDecreaseLongClickListener(CastAudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View view) {
		CastAudioActivity activity = this.activity;
		activity.isLongPressing = true;
		activity.handler.post(activity.decreaseRunnable);
		// Returning true consumes the long press, so the view's plain click handler is not fired
		// as well.
		return true;
	}
}
