// Stand-in for Google Mobile Ads LoadAdError (real name; a6.k_2 is its base).
package com.google.android.gms.ads;

public class LoadAdError extends adsdk.LoadError {
    public LoadAdError(String message) {
        super(message);
    }
}
