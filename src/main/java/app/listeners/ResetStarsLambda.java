/*
 * Resets every rating star on the start screen to the unfilled drawable; run as a no-argument
 * function that returns Unit.
 */
package app.listeners;

import android.widget.ImageView;

import app.ads.AdUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

public final class ResetStarsLambda extends Lambda implements Function0 {
    public final StartActivity activity;

    public ResetStarsLambda(StartActivity host) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        StartActivity host = this.activity;
        // Null slots in emojiViews are skipped, so a partly populated array is fine.
        for (ImageView imageView : host.emojiViews) {
            if (imageView != null) {
                imageView.setImageDrawable(AdUtilsKt.getDrawableById(host, R.drawable.star_unfilled));
            }
        }
        return Unit.INSTANCE;
    }
}
