/*
 * Raises the web player's Cast volume in steps while isLongPressing stays true, reposting itself
 * on mainHandler so one post starts the whole chain.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * Hold-to-repeat volume up of the web player: while btnVolumeUp is held (isLongPressing, set by
 * CastWebLongClickListener and cleared by CastWebTouchListener), each run raises the Cast volume
 * one step and runs again after REPEAT_MS. kind is the shrinker's id of the merged class.
 */
public final class CastWebVolumeUpRepeat implements Runnable {
    /**
     * At 0.02 every 200 ms the level rises about 0.1 per second; from 0.7 it reaches 1.0 after 15
     * runs.
     */
    public static final double STEP = 0.02;
    public static final long REPEAT_MS = 200L;

    public final CastWebActivity activity;
    public final int kind;

    public CastWebVolumeUpRepeat(CastWebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isLongPressing) {
            return;
        }
        y6.d_2 session = activity.castSession;
        if (session != null) {
            // Only the upper bound is clamped: 0.99 plus 0.02 gives 1.0, not 1.01.
            session.setVolume(Math.min(1.0, session.getVolume() + STEP));
        }
        // The runnable reposts even without a session; the chain ends only when a run finds the
        // flag false.
        activity.mainHandler.postDelayed(this, REPEAT_MS);
    }
}
