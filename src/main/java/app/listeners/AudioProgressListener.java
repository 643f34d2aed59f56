package app.listeners;

import app.databinding.CastAudioBinding;
import app.media.CastController;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

/**
 * Mirrors cast playback progress onto the audio seek slider.
 */
public final class AudioProgressListener implements CastController.ProgressListener {
	public final CastAudioActivity activity;

	public AudioProgressListener(CastAudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(long duration) {
		CastAudioActivity activity = this.activity;
		CastAudioBinding castAudioBinding = activity.binding;
		// Converts milliseconds to slider seconds, e.g. 90500 gives 90.5.
		castAudioBinding.seekSlider.setValue((int) duration / 1000.0F);
	}
}
