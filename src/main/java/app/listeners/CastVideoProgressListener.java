/*
 * Copies cast playback progress onto the video screen's seek slider by dividing each reported
 * value by 1000.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

import a7.CastController;
import b0.Checks;
import app.databinding.CastVideoBinding;

public final class CastVideoProgressListener implements CastController.ProgressListener {
    public final CastVideoActivity activity;

    public CastVideoProgressListener(CastVideoActivity castVideoActivity) {
        this.activity = castVideoActivity;
    }

    @Override
    public final void onProgress(long j) {
        CastVideoActivity castVideoActivity = this.activity;
        CastVideoBinding castVideoBinding = castVideoActivity.binding;
        if (castVideoBinding != null) {
            // The long is narrowed to int before it is divided by 1000.0F, so 65000 is shown as
            // 65.0 on the slider.
            castVideoBinding.seekSlider.setValue((int) j / 1000.0F);
        } else {
            // A binding that was never set throws here instead of skipping the update.
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
    }
}
