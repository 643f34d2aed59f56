/*
 * Keeps the audio-cast activity's serverService field in step with the bound ServerService: it is
 * set when the binding connects and cleared when the binding drops.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;
import util.Checks;

public final class CastAudioServiceConnection implements ServiceConnection {
    public final CastAudioActivity activity;

    public CastAudioServiceConnection(CastAudioActivity castAudioActivity) {
        this.activity = castAudioActivity;
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Checks.checkParameter(componentName, "className");
        Checks.checkParameter(iBinder, "service");
        // The cast to ServerService.LocalBinder only works for a binder handed out by that service
        // in the same process; any other binder throws ClassCastException.
        this.activity.serverService = ((ServerService.LocalBinder) iBinder).getServerService();
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        Checks.checkParameter(componentName, "className");
        this.activity.serverService = null;
    }
}
