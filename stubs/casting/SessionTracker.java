// Thin name for Google Cast's SessionManager as VideoListActivity calls it (getCurrentSession); hands on to
// com.google.android.gms.cast.framework.SessionManager.
package casting;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

public final class SessionTracker {
    public final SessionManager sessionManager;

    SessionTracker(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** The current cast session, or null when there is none. */
    public ActiveSession getCurrentSession() {
        CastSession session = sessionManager.getCurrentCastSession();
        return session == null ? null : new ActiveSession(session);
    }
}
