// Stand-in for Google Mobile Ads AdLoader and AdLoader.Builder (obfuscated names). Loading delivers
// a plain text native ad to the native-ad listener on the main thread, then tells the ad listener;
// with no network connected it tells the ad listener that the load failed.
package a6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import audio.playback.h10;
import audio.playback.tr;

public class d_2 {
    private final Context context;
    private final o6.b_2.c_2 nativeListener;
    private final c_2 adListener;

    protected d_2(a_2 builder) {
        this.context = builder.context;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public final void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                if (adListener != null) {
                    adListener.c(new k_2("Network Error"));
                }
                return;
            }
            if (nativeListener != null) {
                nativeListener.b(new h10("Cast Test Ad", "A plain test ad from the ad stand-in.", "Open"));
            }
            if (adListener != null) {
                adListener.e();
            }
        });
    }

    public static class a_2 {
        /** Native ad options; the stand-in keeps them and ignores them. */
        public final Options b = new Options();
        final Context context;
        o6.b_2.c_2 nativeListener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(o6.b_2.c_2 listener) {
            this.nativeListener = listener;
            return this;
        }

        public a_2 c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    public static final class Options {
        public tr options;

        public void X1(tr options) throws android.os.RemoteException {
            this.options = options;
        }
    }
}
