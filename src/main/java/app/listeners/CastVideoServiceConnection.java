/*
 * Gives CastVideoActivity direct access to its bound ServerService by taking the service object
 * out of the local binder.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the photo connection for CastVideoActivity.serverService. It is set from the binder on connect
 * and set to null on disconnect.
 */
public final class CastVideoServiceConnection implements ServiceConnection {

    public final CastVideoActivity activity;

    public CastVideoServiceConnection(CastVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        Intrinsics.checkNotNullParameter(iBinder, "service");

        // The IBinder is cast to ServerService.LocalBinder; a binder of any other type throws
        // ClassCastException here.
        this.activity.serverService = ((ServerService.LocalBinder) iBinder).getServerService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "className");

        // Because the field is cleared here, activity code must handle a null serverService after
        // the service drops the connection.
        this.activity.serverService = null;
    }

}
