/*
 * One-shot state callback for the photo cast screen: on the first state change it tells the
 * controller to play, then removes itself from the controller's callbacks so later changes don't
 * trigger play again.
 */
package app.listeners;

import app.checks.ThreadChecks;
import a7.CastController;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

public final class CastPhotoSessionCallback extends CastController.StateListener {
	public final CastPhotoActivity activity;

	public CastPhotoSessionCallback(CastPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStateChanged() {
		CastController remoteMediaClient = this.activity.remoteMediaClient;
		if (remoteMediaClient != null) {
			remoteMediaClient.play();
		}

		// unregister this callback from the client
		CastController client = this.activity.remoteMediaClient;
		if (client != null) {
			// The main-thread check guards the removal from the controller's callbacks collection.
			ThreadChecks.checkMainThread("Must be called from the main thread.");
			client.callbacks.remove(this);
		}
	}
}
