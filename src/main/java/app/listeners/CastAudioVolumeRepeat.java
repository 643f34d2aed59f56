/*
 * Steps the Cast volume over and over while a button is held, rescheduling itself on the
 * activity's handler.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

/**
 * Hold-to-repeat volume step of the audio player: while a volume button is held (isLongPressing, set by
 * the long-click and cleared by the touch listeners), each run moves the Cast volume one step
 * (kind 1 up, any other kind down) and runs again after REPEAT_MS.
 */
public class CastAudioVolumeRepeat implements Runnable {
    public static final double STEP = 0.02;
    public static final long REPEAT_MS = 200L;

    public final CastAudioActivity activity;
    public final int kind;

    public CastAudioVolumeRepeat(CastAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Checked first, so releasing the button ends the loop at the next tick without removing
        // callbacks.
        if (!activity.isLongPressing) {
            return;
        }
        y6.d_2 session = activity.castDevice;
        if (session != null) {
            // Volume 0.99 with kind 1 gives 1.01, which is clamped to 1.0; volume 0.01 with any
            // other kind gives -0.01, which is clamped to 0.0.
            double volume = session.getVolume() + (kind == 1 ? STEP : -STEP);
            session.setVolume(Math.max(0.0, Math.min(1.0, volume)));
        }
        // Reposts even when there is no session, so a held button keeps polling until it is
        // released.
        activity.handler.postDelayed(this, REPEAT_MS);
    }
}
