/*
 * The drawable is looked up again on every invoke(), and the animation restarts on the same image
 * view, so calling it more than once replays the effect. The binding, activity and animation are
 * captured once at construction.
 */
package app.listeners;

import android.view.animation.Animation;

import app.ads.AdUtilsKt;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

import app.databinding.DialogRateusBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows the emoji image and starts its animation. It returns Unit.INSTANCE because Function0
 * requires a result.
 */
public final class StartAnimationTask extends Lambda implements Function0 {
    public final DialogRateusBinding binding;
    public final StartActivity activity;
    public final Animation animation;

    public StartAnimationTask(DialogRateusBinding startBinding, StartActivity startActivity, Animation animation) {
        // The argument 0 gives the lambda's arity, which matches Function0 taking no parameters.
        super(0);
        this.binding = startBinding;
        this.activity = startActivity;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        this.binding.imgEmoji.setImageDrawable(AdUtilsKt.getDrawableById(this.activity, R.drawable.emoji));
        this.binding.imgEmoji.startAnimation(this.animation);
        return Unit.INSTANCE;
    }
}
