/*
 * Keeps the web cast screen's progress label in step with its seek slider, showing the slider's
 * value as a formatted duration.
 */
package app.listeners;

import app.databinding.CastWebBinding;
import app.runtime.Checks;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.google.android.material.slider.Slider;

public final class WebSliderListener implements Slider.OnChangeListener {
    public final CastWebActivity activity;

    public WebSliderListener(CastWebActivity host) {
        this.activity = host;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        CastWebActivity host = this.activity;
        Checks.checkNotNullParameter(host, "this$0");
        Checks.checkNotNullParameter(slider, "slider");
        CastWebBinding storedBinding = host.binding;
        CastWebBinding binding = storedBinding;
        if (storedBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The slider value is read again, truncated to whole seconds and multiplied by 1000, for
        // example 12.9 gives "12000", before formatting.
        binding.txtProgress.setText(ToastHelper.ToastInstance.formatDuration(String.valueOf(((int) slider.getValue()) * 1000)));
    }
}
