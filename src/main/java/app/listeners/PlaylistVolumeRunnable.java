/*
 * Applies a precomputed volume to the playlist activity's cast session when run, for example when
 * posted with runOnUiThread.
 */
package app.listeners;

import app.cast.CastDevice2;
import app.runtime.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

public final class PlaylistVolumeRunnable implements Runnable {
    public final CastPlaylistActivity activity;
    public final double volume;

    public PlaylistVolumeRunnable(CastPlaylistActivity host, double argument) {
        this.activity = host;
        this.volume = argument;
    }

    @Override
    public final void run() {
        CastPlaylistActivity host = this.activity;
        double value = this.volume;
        Checks.checkNotNullParameter(host, "this$0");
        CastDevice2 castSession = host.castSession;
        // If no session is set, the run is a no-op and the volume is dropped.
        if (castSession != null) {
            castSession.setVolume(value);
        }
    }
}
