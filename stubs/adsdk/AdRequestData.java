// Stand-in for Google Mobile Ads AdRequest and AdRequest.Builder (the names InterstitialAdManager uses).
package adsdk;

public class AdRequestData extends a6.e_2 {
    public AdRequestData(Builder builder) {
        super(builder);
    }

    public static class Builder extends a6.e_2.a_2 {
        public Builder() {
        }
    }
}
