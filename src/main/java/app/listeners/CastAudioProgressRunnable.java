package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as CastProgressRunnable case 0: sends progress to castSession.r, or drops it when there is
 * no session.
 */
public final class CastAudioProgressRunnable implements Runnable {

    public final CastAudioActivity activity;
    public final double progress;

    public CastAudioProgressRunnable(CastAudioActivity activity, double d) {
        this.activity = activity;
        this.progress = d;
    }

    @Override
    public final void run() {
        CastAudioActivity castAudioActivity = this.activity;
        double d = this.progress;
        int i = CastAudioActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");

        y6.d_2 castDevice = castAudioActivity.castDevice;
        if (castDevice != null) {
            castDevice.r(d);
        }
    }
}
