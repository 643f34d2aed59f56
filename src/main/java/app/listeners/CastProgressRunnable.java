package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes progress to castSession.r of a CastAudioActivity (classId 0) or a CastPlaylistActivity
 * (any other id).
 */
public final class CastProgressRunnable implements Runnable {
    public final int classId;
    public final AppCompatActivity activity;
    public final double progress;

    public CastProgressRunnable(AppCompatActivity activity, double d, int i) {
        this.classId = i;
        this.activity = activity;
        this.progress = d;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.activity;
                double d = this.progress;
                int i = CastAudioActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");

                // Without a session the value is dropped; nothing is queued or retried.
                y6.d_2 castDevice = castAudioActivity.castDevice;
                if (castDevice != null) {
                    castDevice.r(d);
                }
                break;
            default:
                CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity) this.activity;
                double d2 = this.progress;
                int i2 = CastPlaylistActivity.noFlags;
                Intrinsics.checkNotNullParameter(castPlaylistActivity, "this$0");

                y6.d_2 castDevice2 = castPlaylistActivity.castSession;
                if (castDevice2 != null) {
                    castDevice2.r(d2);
                }
                break;
        }
    }
}
