/*
 * Sets the activity's castDevice to one fixed volume value when run.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as CastVolumeUpRunnable case 0: sends volume to castSession.r, or drops it when there is
 * no session.
 */
public final class CastAudioVolumeDownRunnable implements Runnable {

    public final CastAudioActivity activity;
    /**
     * Captured at creation, so a runnable that runs later still applies the value computed back
     * then.
     */
    public final double volume;

    public CastAudioVolumeDownRunnable(CastAudioActivity activity, double volume) {
        this.activity = activity;
        this.volume = volume;
    }

    @Override
    public final void run() {
        CastAudioActivity castAudioActivity = this.activity;
        // Throws NullPointerException at run time if the runnable was built with a null activity.
        Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");

        y6.d_2 castDevice = castAudioActivity.castDevice;
        if (castDevice != null) {
            castDevice.r(volume);
        }
    }
}
