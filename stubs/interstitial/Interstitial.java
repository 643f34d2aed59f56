// Stand-in for Google Mobile Ads interstitial.InterstitialAd: every load succeeds on the main
// thread; show reports the ad shown, then dismissed, to its content callback.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdRequestData;
import adsdk.ContentCallback;

public class Interstitial {
    private ContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequestData request, InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(new Interstitial()));
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.showFullScreen();
        }
    }
}
