// Stand-in view of Google Cast's CastSession as the decompiled Cast UI controller names it: hands on to the cast
// stand-in session.
package castframework;

import com.google.android.gms.cast.framework.CastSession;

public final class CastDevice2 {
    public final CastSession session;

    public CastDevice2(CastSession session) {
        this.session = session;
    }

    public castmedia.CastController getRemoteMediaClient() {
        return session.getRemoteMediaClient() == null ? null : new castmedia.CastController(session.getRemoteMediaClient());
    }
}
