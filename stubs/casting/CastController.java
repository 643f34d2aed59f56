// Thin name for Google Cast's CastContext as VideoListActivity calls it (getInstance, add/removeStateListener,
// getSessions); hands on to com.google.android.gms.cast.framework.CastContext.
package casting;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

public final class CastController {
    public final CastContext castContext;

    private CastController(CastContext castContext) {
        this.castContext = castContext;
    }

    public static CastController getInstance(Context context) {
        return new CastController(CastContext.getSharedInstance(context));
    }

    public void addStateListener(CastStateListener listener) {
        castContext.addCastStateListener(listener);
    }

    public void removeStateListener(CastStateListener listener) {
        castContext.removeCastStateListener(listener);
    }

    public SessionTracker getSessions() {
        return new SessionTracker(castContext.getSessionManager());
    }
}
