// Stand-in for Google Cast's CastSession under its R8 name: m = getRemoteMediaClient, n = getVolume, r = setVolume,
// k / p = add / removeCastListener. framework.CastSession does the work; see y6.j_2.
package y6;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class d_2 extends app.cast.CastDevice2 {
    public abstract RemoteMediaClient getRemoteMediaClient();

    public abstract CastDevice getCastDevice();

    public abstract void addCastListener(x6.e_2.c_2 listener);

    public abstract void removeCastListener(x6.e_2.c_2 listener);

    public final RemoteMediaClient m() {
        return getRemoteMediaClient();
    }

    public final double n() {
        return getVolume();
    }

    public final void r(double volume) {
        setVolume(volume);
    }

    public final void k(x6.e_2.c_2 listener) {
        addCastListener(listener);
    }

    public final void p(x6.e_2.c_2 listener) {
        removeCastListener(listener);
    }
}
