/*
 * A Runnable carrying a target and a kind, both fixed at construction. run casts the target to the
 * type its kind requires, so a mismatched pair throws ClassCastException.
 */
package app.tasks;

import android.content.Intent;

import checks.Checks;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;

/**
 * Kind 0 invokes a QueryInterceptorStatement's callback; any other kind starts the photo server for a
 * CastPhotoActivity.
 */
public final class ServiceStarterTask implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceStarterTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((QueryInterceptorStatement) this.target).delegate.onQuery();
                return;
            default:
                CastPhotoActivity activity = (CastPhotoActivity) this.target;
                Checks.checkParameter(activity, "this$0");
                ServerService serverService = activity.serverService;
                // The root path is set only when the activity already holds a service reference;
                // otherwise startService is still called without setting a path.
                if (serverService != null) {
                    serverService.setRootPath(activity.folderPath);
                }
                activity.startService(new Intent(activity, ServerService.class));
                // The current photo loads right after startService is requested, not after the
                // service is running, because startService returns at once.
                activity.loadCurrentPhoto();
                return;
        }
    }
}
