// Stand-in for Google Mobile Ads AppOpenAd (obfuscated name): b = load, c = setFullScreenContentCallback,
// d = show; a_3 = AppOpenAdLoadCallback (w = onAdFailedToLoad, y = onAdLoaded). Every load succeeds
// on the main thread; showing reports shown, then dismissed.
package c6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a6.e_2;
import a6.j_2;
import a6.k_2;

public class a_2 {
    private j_2 callback;

    /**
     * Always reports a new ad to y on the main thread and ignores every argument, whereas the
     * Mobile Ads load makes a request that can fail and then calls w.
     */
    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.y(new a_2()));
    }

    public void c(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.showFullScreen();
        }
    }

    public abstract static class a_3 {
        public void w(k_2 error) {
        }

        public void y(Object ad) {
        }
    }
}
