// Stand-in for Google Mobile Ads AdError (the name InterstitialCallback uses).
package adsdk;

public class AdFailure extends a6.a_2 {
    public AdFailure(String message) {
        super(message);
    }
}
