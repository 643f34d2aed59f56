/*
 * Keeps the playlist screen's progress label in step with its seek slider. On each change the
 * slider's current value is read as whole seconds and shown as a formatted duration.
 */
package app.listeners;

import app.databinding.CastPlaylistBinding;
import app.runtime.Checks;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.google.android.material.slider.Slider;

public final class PlaylistSliderListener implements Slider.OnChangeListener {
    public final CastPlaylistActivity activity;

    public PlaylistSliderListener(CastPlaylistActivity host) {
        this.activity = host;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        CastPlaylistActivity host = this.activity;
        Checks.checkNotNullParameter(host, "this$0");
        Checks.checkNotNullParameter(slider, "slider");
        CastPlaylistBinding storedBinding = host.binding;
        CastPlaylistBinding binding = storedBinding;
        if (storedBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The value parameter is ignored in favour of slider.getValue(), which is truncated to
        // whole seconds and converted to milliseconds: 75.6 becomes 75, and "75000" is passed to
        // formatDuration.
        binding.txtProgress.setText(ToastHelper.ToastInstance.formatDuration(String.valueOf(((int) slider.getValue()) * 1000)));
    }
}
