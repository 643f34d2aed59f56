// Stand-in for Google Mobile Ads LoadAdError (the name InterstitialAdManager uses).
package adsdk;

public class LoadError extends a6.k_2 {
    public LoadError(String message) {
        super(message);
    }
}
