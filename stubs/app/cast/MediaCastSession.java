// Stand-in for Google Cast's CastSession under the name the app's listeners use (getDevice = getCastDevice);
// see y6.d_2.
package app.cast;

import com.google.android.gms.cast.CastDevice;

public abstract class MediaCastSession extends y6.CastSession {
    public final CastDevice getDevice() {
        return getCastDevice();
    }
}
