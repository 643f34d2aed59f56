/*
 * One instance reposts itself, so a single post starts a chain that ends on the first run after
 * isLongPressing turns false.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Hold-to-repeat volume step of the playlist player: while a volume button is held (isLongPressing,
 * set by the long-click and cleared by the touch listeners), each run moves the Cast volume one
 * step (kind 1 up, any other kind down) and runs again after REPEAT_MS.
 */
public class CastPlaylistVolumeRepeat implements Runnable {
    /**
     * Volume moves 0.02 per run on a 0.0 to 1.0 scale. At REPEAT_MS of 200 that is about 0.1 per
     * second, so going from 0.5 to 1.0 takes 25 runs.
     */
    public static final double STEP = 0.02;
    public static final long REPEAT_MS = 200L;

    public final CastPlaylistActivity activity;
    public final int kind;

    public CastPlaylistVolumeRepeat(CastPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isLongPressing) {
            return;
        }
        CastSession session = activity.castSession;
        if (session != null) {
            double volume = session.getVolume() + (kind == 1 ? STEP : -STEP);
            // Clamping keeps the level in range: 0.99 plus 0.02 becomes 1.0, and 0.01 minus 0.02
            // becomes 0.0.
            session.setVolume(Math.max(0.0, Math.min(1.0, volume)));
        }
        // The runnable reposts even without a session, so the chain keeps polling until release.
        activity.mainHandler.postDelayed(this, REPEAT_MS);
    }
}
