// Stand-in for Google Cast's CastContext under its R8 name: e = getSharedInstance, c = getSessionManager,
// a / f = add / removeCastStateListener. The top of y6.b_2 <- y6.CastContext <- framework.CastContext (the work).
package y6;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;

public abstract class b_2 {
    public static CastContext e(Context context) {
        return CastContext.getSharedInstance(context);
    }

    public abstract SessionManager getSessionManager();

    public abstract int getCastState();

    public abstract void addCastStateListener(CastStateListener listener);

    public abstract void removeCastStateListener(CastStateListener listener);

    public final SessionManager c() {
        return getSessionManager();
    }

    public final void a(CastStateListener listener) {
        addCastStateListener(listener);
    }

    public final void f(CastStateListener listener) {
        removeCastStateListener(listener);
    }
}
