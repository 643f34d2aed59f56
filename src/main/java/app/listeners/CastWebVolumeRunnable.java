/*
 * Sets the held activity's cast session volume to the value captured at construction. If the
 * session is null when run() executes, nothing happens.
 */
package app.listeners;

import castui.CastDevice2;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

import runtime.Checks;

public final class CastWebVolumeRunnable implements Runnable {
    public final CastWebActivity activity;
    public final double volume;

    public CastWebVolumeRunnable(CastWebActivity castWebActivity, double volume) {
        this.activity = castWebActivity;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastWebActivity this$0 = this.activity;
        double newVolume = this.volume;
        Checks.checkParameterNotNull(this$0, "this$0");
        CastDevice2 cast = this$0.castSession;
        if (cast != null) {
            cast.setVolume(newVolume);
        }
    }
}
