// Stand-in for Google Mobile Ads AdLoader and AdLoader.Builder (obfuscated names). Loading delivers
// a plain text native ad to the native-ad listener on the main thread, then tells the ad listener.
package a6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import audio.playback.h10;
import audio.playback.tr;

public class d_2 {
    private final o6.b_2.c_2 nativeListener;
    private final c_2 adListener;

    protected d_2(a_2 builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public final void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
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
        o6.b_2.c_2 nativeListener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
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
