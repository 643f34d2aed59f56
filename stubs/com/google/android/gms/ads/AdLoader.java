// Stand-in for Google Mobile Ads AdLoader and AdLoader.Builder. Loading delivers a plain text native ad to the
// listener given to forNativeAd on the main thread, then tells the ad listener; with no network connected it tells
// the ad listener that the load failed. Builder.b is the builder's native-ad-options holder (an internal field of
// the real builder; X1 sets the options, which the stand-in keeps and ignores).
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import audio.playback.h10;
import audio.playback.tr;

public class AdLoader {
    private final Context context;
    private final o6.b_2.c_2 nativeListener;
    private final a6.c_2 adListener;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * The AdRequest argument is never read, whereas the real loader sends the request to the ad
     * server.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                if (adListener != null) {
                    adListener.c(new a6.k_2("Network Error"));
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

    public static class Builder {
        /** Native ad options; the stand-in keeps them and ignores them. */
        public final Options b = new Options();
        final Context context;
        o6.b_2.c_2 nativeListener;
        a6.c_2 adListener;

        /**
         * The ad unit id is dropped; the real builder sends it with every request.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(o6.b_2.c_2 listener) {
            this.nativeListener = listener;
            return this;
        }

        /**
         * The options are dropped; the real builder applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public static final class Options {
        public tr options;

        public void X1(tr options) throws android.os.RemoteException {
            this.options = options;
        }
    }
}
