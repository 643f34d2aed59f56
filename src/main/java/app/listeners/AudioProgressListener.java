/*
 * Keeps the audio screen's seek slider in step with playback by turning each millisecond value
 * from CastController into seconds.
 */
package app.listeners;

import app.databinding.CastAudioBinding;
import a7.CastController;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

public final class AudioProgressListener implements CastController.ProgressListener {
	public final CastAudioActivity activity;

	public AudioProgressListener(CastAudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgress(long duration) {
		CastAudioActivity activity = this.activity;
		CastAudioBinding castAudioBinding = activity.viewBinding;
		// The cast applies to the long before the division, so 65500 ms becomes 65.5 on the
		// slider.
		castAudioBinding.seekDuration.setValue((int) duration / 1000.0F);
	}
}
