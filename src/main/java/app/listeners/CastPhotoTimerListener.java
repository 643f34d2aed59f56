/*
 * Receives the interval chosen in the timer sheet. It relabels the timer text, stores the period
 * in slideshowIntervalMs, restarts a running slideshow so the new period takes effect, and closes
 * the sheet.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

import app.adapters.TimerAdapter;
import app.databinding.CastPhotoBinding;
import app.media.model.SlideShow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the slideshow interval chosen in the timer sheet to CastPhotoActivity: the name text, the
 * interval, any running slideshow and the timer sheet.
 */
public final class CastPhotoTimerListener implements TimerAdapter.Listener {

    public final CastPhotoActivity activity;

    public CastPhotoTimerListener(CastPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIntervalSelected(SlideShow slideShow) {
        CastPhotoBinding binding = this.activity.viewBinding;
        // binding must be set before data arrives. If it is null, Intrinsics.throwUninitializedPropertyAccessException is called and then
        // throw null raises NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.txtTimer.setText(slideShow.name);
        // The period is copied unchanged: a SlideShow whose period is 3000 makes
        // slideshowIntervalMs 3000.
        this.activity.slideshowIntervalMs = slideShow.period;
        // A running slideshow is paused and started again after slideshowIntervalMs changes. A
        // stopped one stays stopped.
        if (this.activity.slideshowActive) {
            this.activity.pauseSlideshow();
            this.activity.startSlideshow();
        }
        // The sheet can be null if it was never created. The new interval still applies, and only
        // the dismissal is skipped.
        if (this.activity.timerBottomSheet != null) {
            this.activity.timerBottomSheet.dismiss();
        }
    }

}
