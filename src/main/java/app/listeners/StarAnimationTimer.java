/*
 * Animates the rate-us stars as a countdown. Over 1.5 seconds, each 300 ms tick fills the star at
 * the activity's feedbackIndex, animates it and advances the index. When the countdown ends, the
 * stars are reset to unfilled after a further 300 ms, and each star gets a StarRatingClickListener
 * so the user can then rate.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.ads.AdUtilsKt;
import app.databinding.DialogRateusBinding;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

public final class StarAnimationTimer extends CountDownTimer {
    public final StartActivity activity;
    public final Animation animation;
    public final DialogRateusBinding bindings;

    public StarAnimationTimer(StartActivity activity, Animation animation, DialogRateusBinding binding) {
        // 1500 ms total with a 300 ms interval gives roughly five ticks, about one per star.
        super(1500L, 300L);
        this.activity = activity;
        this.animation = animation;
        this.bindings = binding;
    }

    @Override
    public final void onFinish() {
        StartActivity host = this.activity;
        host.getClass();
        // The reset is delayed so the last filled star is visible for a moment before all stars
        // clear.
        AdUtilsKt.runDelayed(300L, new ResetStarsLambda(host));
        StartActivity host2 = this.activity;
        DialogRateusBinding binding = this.bindings;
        host2.getClass();
        // Assumes emojiViews has at least five slots; click listeners are attached only after the
        // animation, so taps during it do nothing.
        for (int i = 0; i < 5; i++) {
            View view = host2.emojiViews[i];
            if (view != null) {
                view.setOnClickListener(new StarRatingClickListener(host2, binding, 0));
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StartActivity host = this.activity;
        int idx = host.feedbackIndex;
        // feedbackIndex is shared with the activity and not reset here; once it reaches 5, further
        // ticks do nothing.
        if (idx < 5) {
            ImageView imageView = host.emojiViews[idx];
            if (imageView != null) {
                Animation animation = this.animation;
                imageView.setImageDrawable(AdUtilsKt.getDrawableById(host, R.drawable.star_filled));
                imageView.startAnimation(animation);
            }
            // Incremented even when the slot is null, so a missing star is skipped rather than
            // retried.
            this.activity.feedbackIndex++;
        }
    }
}
