/*
 * Runs work for one of two cast activities, and classId decides which type owner is. With 0 it
 * points CastAudioActivity's bound ServerService at mediaDir, starts that service and plays the
 * current item. With any other value it refreshes CastDeviceActivity's device list. owner must
 * match classId, or the cast throws ClassCastException.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import kotlin.jvm.internal.Intrinsics;

public final class CastActivityRunnable implements Runnable {
    public final int classId;
    public final AppCompatActivity owner;

    public CastActivityRunnable(AppCompatActivity activity, int i) {
        this.classId = i;
        this.owner = activity;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.owner;
                Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");

                ServerService server = castAudioActivity.serverService;
                // serverService is null until the binding connects; the root path is then not set,
                // but the service is still started and playback still begins.
                if (server != null) {
                    server.setRootPath(castAudioActivity.mediaDir);
                }

                Context ctx = castAudioActivity;
                ctx.startService(new Intent(ctx, ServerService.class));

                castAudioActivity.playCurrent();
                break;
            default:
                CastDeviceActivity castDeviceActivity = (CastDeviceActivity) this.owner;
                Intrinsics.checkNotNullParameter(castDeviceActivity, "this$0");

                castDeviceActivity.updateDeviceList();
                break;
        }
    }
}
