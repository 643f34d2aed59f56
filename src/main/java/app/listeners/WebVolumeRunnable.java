/*
 * Applies a precomputed volume to the web activity's cast session; posted with runOnUiThread by
 * the volume-down button.
 */
package app.listeners;

import app.cast.CastDevice2;
import app.runtime.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

public final class WebVolumeRunnable implements Runnable {
    public final CastWebActivity activity;
    public final double volume;

    public WebVolumeRunnable(CastWebActivity host, double argument) {
        this.activity = host;
        this.volume = argument;
    }

    @Override
    public final void run() {
        CastWebActivity host = this.activity;
        double value = this.volume;
        Checks.checkNotNullParameter(host, "this$0");
        CastDevice2 castSession = host.castSession;
        // A missing session makes the run a no-op, so the computed volume is discarded.
        if (castSession != null) {
            castSession.setVolume(value);
        }
    }
}
