package app.listeners;

import app.cast.MediaCastSession;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

/**
 * Applies position as the cast session volume. Nothing happens when there is no session.
 */
public final class CastVideoSeekRunnable implements Runnable {
	public final CastVideoActivity activity;
	public final double position;

	public CastVideoSeekRunnable(CastVideoActivity activity, double position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void run() {
		CastVideoActivity activity = this.activity;
		double position = this.position;
		MediaCastSession castDevice = activity.castSession;
		if (castDevice != null) {
			castDevice.setVolume(position);
		}
	}
}
