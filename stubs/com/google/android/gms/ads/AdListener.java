// Stand-in for Google Mobile Ads AdListener (real name; a6.c_2 is its base, whose c is
// onAdFailedToLoad).
package com.google.android.gms.ads;

public abstract class AdListener extends a6.c_2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void c(a6.k_2 error) {
        onAdFailedToLoad(error instanceof LoadAdError ? (LoadAdError) error : new LoadAdError(error.b));
    }
}
