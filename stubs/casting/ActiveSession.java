// Thin name for Google Cast's CastSession as VideoListActivity holds it; hands on to
// com.google.android.gms.cast.framework.CastSession.
package casting;

import com.google.android.gms.cast.framework.CastSession;

public final class ActiveSession {
    public final CastSession castSession;

    ActiveSession(CastSession castSession) {
        this.castSession = castSession;
    }
}
