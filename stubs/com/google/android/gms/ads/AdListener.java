// Stand-in for Google Mobile Ads AdListener (real name; a6.c_2 is its base). The stand-in ads never
// fail to load, so onAdFailedToLoad is not called.
package com.google.android.gms.ads;

public abstract class AdListener extends a6.c_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
