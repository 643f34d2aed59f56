// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated name): v = dismissed,
// x = failed to show, z = shown. showFullScreen is the stand-in ads' "show": it reports the ad
// shown and then dismissed on the main thread, so the app's flow goes on.
package a6;

import android.os.Handler;
import android.os.Looper;

public abstract class j_2 {
    public void v() {
    }

    public void x(a_2 error) {
    }

    public void z() {
    }

    public final void showFullScreen() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::z);
        handler.post(this::v);
    }
}
