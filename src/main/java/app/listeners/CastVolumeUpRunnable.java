/*
 * One Runnable type serves two screens; the classId chosen at construction decides how activity is
 * cast and which field is read when it runs.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes volume to castSession.r of a CastAudioActivity (classId 0) or a CastPlaylistActivity
 * (any other id).
 */
public final class CastVolumeUpRunnable implements Runnable {
    /**
     * This must match the activity's real type: 0 with a CastAudioActivity, anything else with a
     * CastPlaylistActivity, or the cast in run throws ClassCastException.
     */
    public final int classId;
    public final AppCompatActivity activity;
    /**
     * Sent as given; run computes nothing from it.
     */
    public final double volume;

    public CastVolumeUpRunnable(AppCompatActivity activity, double volume, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.volume = volume;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.activity;
                // A null activity passes the cast but fails here with a NullPointerException
                // before any field is read.
                Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");

                // Without a session the value is dropped; nothing is queued or retried.
                y6.d_2 castDevice = castAudioActivity.castDevice;
                if (castDevice != null) {
                    castDevice.r(volume);
                }
                break;
            default:
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) this.activity;
                Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");

                // Read when run rather than when built, so it reflects the session at that moment.
                y6.d_2 castDevice2 = castPlaylistActivity.castSession;
                if (castDevice2 != null) {
                    castDevice2.r(volume);
                }
                break;
        }
    }
}
