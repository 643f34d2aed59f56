// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (onLoaded gets the Interstitial).
package interstitial;

import adsdk.LoadError;

public abstract class InterstitialLoadListener {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
