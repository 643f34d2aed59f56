/*
 * Keeps the elapsed-time label in step with the audio slider on every value change, whether it
 * comes from the user or from code. It reads the activity's binding and formats the slider
 * position through ToastHelper.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.google.android.material.slider.Slider;

import app.databinding.CastAudioBinding;
import app.utils.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the current time text while the audio slider moves.
 */
public final class CastAudioSliderListener implements Slider.OnChangeListener {

    public final CastAudioActivity activity;

    public CastAudioSliderListener(CastAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        CastAudioActivity castAudioActivity = this.activity;
        // These checks throw NullPointerException naming the argument if the activity or the
        // slider is null.
        Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");

        CastAudioBinding binding = castAudioActivity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The slider value is in seconds and is truncated before multiplying, so 12.7 is passed as
        // "12000".
        binding.txtProgress.setText(ToastHelper.ToastInstance.formatDuration(String.valueOf((int) slider.getValue() * 1000)));
    }

}
