/*
 * Binds CastPhotoActivity to ServerService through the local binder, so the activity can call the
 * service object directly instead of through IPC.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps CastPhotoActivity.serverService in step with the ServerService binding. It is set on connect and
 * cleared on disconnect.
 */
public final class CastPhotoServiceConnection implements ServiceConnection {

    public final CastPhotoActivity activity;

    public CastPhotoServiceConnection(CastPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        Intrinsics.checkNotNullParameter(iBinder, "service");

        // The IBinder is cast to ServerService.LocalBinder; a binder of any other type throws
        // ClassCastException here.
        ServerService.LocalBinder myBinder = (ServerService.LocalBinder) iBinder;
        this.activity.serverService = myBinder.getServerService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "className");

        // After a disconnect the activity sees null, so its code must check serverService before
        // use, as CastActivityRunnable does for the audio screen.
        this.activity.serverService = null;
    }

}
