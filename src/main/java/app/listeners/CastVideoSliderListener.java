/*
 * Refreshes the video screen's current-time label whenever the seek slider moves, whether from a
 * drag or from code, since fromUser is ignored.
 */
package app.listeners;

import app.databinding.CastVideoBinding;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.google.android.material.slider.Slider;

public final class CastVideoSliderListener implements Slider.OnChangeListener {
	public final CastVideoActivity activity;

	public CastVideoSliderListener(CastVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onValueChange(Slider slider, float value, boolean fromUser) {
		CastVideoActivity activity = this.activity;
		CastVideoBinding castVideoBinding = activity.binding;
		// The slider holds whole seconds, so 90.7 is truncated to 90 and passed on as the string
		// "90000" in milliseconds for formatting.
		castVideoBinding.currentTimeText.setText(ToastHelper.ToastInstance.formatDuration(String.valueOf(((int) slider.getValue()) * 1000)));
	}
}
