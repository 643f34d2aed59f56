/*
 * Runnable that sends one fixed volume level to the CastVideoActivity's current MediaCastSession
 * each time it runs.
 */
package app.listeners;

import app.cast.MediaCastSession;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

/**
 * Sets the cast session volume. Nothing happens when there is no session.
 */
public final class CastVideoVolumeDownRunnable implements Runnable {
	public final CastVideoActivity activity;
	/**
	 * An absolute level passed to setVolume unchanged; no step or clamping is applied here.
	 */
	public final double volume;

	public CastVideoVolumeDownRunnable(CastVideoActivity activity, double volume) {
		this.activity = activity;
		this.volume = volume;
	}

	@Override
	public final void run() {
		CastVideoActivity activity = this.activity;
		// The session is read at run time, so if none exists then, the value is dropped.
		MediaCastSession castDevice = activity.castSession;
		if (castDevice != null) {
			castDevice.setVolume(volume);
		}
	}
}
