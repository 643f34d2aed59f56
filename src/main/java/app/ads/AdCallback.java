/*
 * Notifies a caller when an ad appears and when the ad step is over, whether or not an ad was
 * shown.
 */
package app.ads;

public interface AdCallback {
    void onAdShown();
    void onAdClosed();
}
