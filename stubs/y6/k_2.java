// Stand-in for Google Cast's SessionManager under its R8 name (c = getCurrentCastSession); the top of
// y6.k_2 <- y6.SessionManager <- framework.SessionManager, which does the work.
package y6;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

public abstract class k_2 {
    public abstract CastSession getCurrentCastSession();

    public abstract void addSessionManagerListener(SessionManagerListener<? super CastSession> listener);

    public abstract void removeSessionManagerListener(SessionManagerListener<? super CastSession> listener);

    public abstract void endCurrentSession(boolean stopCasting);

    public final CastSession c() {
        return getCurrentCastSession();
    }
}
