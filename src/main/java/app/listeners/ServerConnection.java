/*
 * Connects a CastPlaylistActivity to the local ServerService. On connect the binder is cast to
 * ServerService.LocalBinder and the service is stored in activity.serverService; on disconnect
 * that field is set back to null. The activity must therefore handle a null serverService outside
 * a live connection.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import kotlin.jvm.internal.Intrinsics;

public final class ServerConnection implements ServiceConnection {
    public final CastPlaylistActivity activity;

    public ServerConnection(CastPlaylistActivity castPlaylistActivity) {
        this.activity = castPlaylistActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        // The cast expects the same-process binder from ServerService; any other binder throws
        // ClassCastException.
        this.activity.serverService = ((ServerService.LocalBinder) iBinder).getServerService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        this.activity.serverService = null;
    }
}
