/*
 * Click handler shared by several screens, where the int given at construction picks which action
 * runs and the target object is cast to whatever that action expects. Its actions step cast volume
 * up or down by 0.02, stop a photo cast, seek a web cast back 15 seconds, open the playlist-name
 * screen, or dismiss a dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.cast.MediaCastSession;
import app.databinding.CastWebBinding;
import a7.CastController;
import app.playback.SeekRequest;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;

public final class ActionClickListener2 implements View.OnClickListener {
	/**
	 * Values 0 to 5 each have their own case, and any other value falls through to the default
	 * dialog dismissal.
	 */
	public final int type;
	/**
	 * Cast in onClick to the class the chosen case expects, so a type and target that don't match
	 * throw ClassCastException on click, not at construction.
	 */
	public final Object target;

	public ActionClickListener2(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				CastAudioActivity activity = (CastAudioActivity) target;
				y6.d_2 castDevice = activity.castDevice;
				if (castDevice != null) {
					// Steps the current volume up by 0.02, e.g. 0.50 becomes 0.52, and no bound is
					// applied here before the value goes to the runnable on the UI thread.
					double volume = castDevice.getVolume() + 0.02;
					activity.runOnUiThread(new CastVolumeUpRunnable(activity, volume, 0));
				}
				break;
			}
			case 1: {
				CastPhotoActivity activity = (CastPhotoActivity) target;
				activity.stopCastAndExit();
				break;
			}
			case 2: {
				CastPlaylistActivity activity = (CastPlaylistActivity) target;
				MediaCastSession castDevice = activity.castSession;
				if (castDevice != null) {
					// Mirror of case 0 for the playlist screen, stepping down by 0.02, e.g. 0.50
					// becomes 0.48.
					double volume = castDevice.getVolume() - 0.02;
					activity.runOnUiThread(new PlaylistVolumeRunnable(activity, volume));
				}
				break;
			}
			case 3: {
				CastWebActivity activity = (CastWebActivity) target;
				CastWebBinding castWebBinding = activity.binding;
				// seek 15 seconds back from the slider position, in milliseconds
				float seekPos = (float) ((castWebBinding.seekDuration.getValue() - 15) * 1000);
				CastController remoteMediaClient = activity.castController;
				// With the slider at 40 the position is 25000 ms, and the seek is sent only while
				// a controller is attached.
				if (remoteMediaClient != null) {
					long position2 = (long) seekPos;
					SeekRequest seekCommand = new SeekRequest(position2, 0, false, null);
					remoteMediaClient.seek(seekCommand);
				}
				break;
			}
			case 4: {
				MainActivity activity = (MainActivity) target;
				Intent intent = new Intent(activity, PlaylistNameActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 5: {
				Dialog dialog = (AlertDialog) target;
				if (dialog != null) {
					dialog.dismiss();
				}
				break;
			}
			// Every type other than 0 to 5 lands here, and unlike case 5 the target is not
			// null-checked.
			default: {
				((Dialog) target).dismiss();
				break;
			}
		}
	}
}
