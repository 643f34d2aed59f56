/*
 * Receives the events of one interstitial shown for a screen and keeps AdConfig's shared counters,
 * its isShowingAd flag and the owning manager in step with them. On show, it counts the show,
 * resets the screen's skip count, sets the flag and logs an analytics event. On dismissal or a
 * failed show, it clears owner.interstitialAd so the manager can load another ad, and tells the
 * caller the ad is closed.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import adsdk.AdFailure;
import adsdk.ContentCallback;
import checks.Checks;

import java.util.Map;

/**
 * Interstitial Callback
 */
public final class InterstitialCallback extends ContentCallback {
    public final String screenName;
    public final AdCallback callback;
    public final Context context;
    public final InterstitialAdManager owner;

    /**
     * The next load is not started here directly: runDelayed runs a LoadNextAdTask for the owner
     * and context on the main thread one second later.
     */
    @Override
    public final void onDismissed() {
        owner.interstitialAd = null;
        AdConfig.isShowingAd = false;
        if (callback != null) {
            callback.onAdClosed();
        }
        AdUtilsKt.runDelayed(1000L, new LoadNextAdTask(owner, context));
    }

    @Override
    public final void onShown() {
        // These two counters are what showAd compares against the screen's limit and interval, so
        // zeroing the skip count here starts a fresh interval after each show.
        Checks.checkParameter(screenName, "screenName");
        Map<String, Integer> map = AdConfig.showCounts;
        map.put(screenName, AdConfig.Companion.getShowCount(screenName) + 1);
        map = AdConfig.skipCounts;
        map.put(screenName, 0);

        if (callback != null) {
            callback.onAdShown();
        }
        AdConfig.isShowingAd = true;

        Checks.checkParameter(context, "context");
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "AdMob");
        bundle.putString("ad_format", "Interstitial");
        FirebaseAnalytics.getInstance(context).logEvent("AdMob_Interstitial", bundle);

    }

    public InterstitialCallback(String screenName, AdCallback callback, Context context, InterstitialAdManager owner) {
        this.screenName = screenName;
        this.callback = callback;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onShowFailed(AdFailure adError) {
        // The ad that failed is let go and a new one is requested, as after a dismissed ad.
        owner.interstitialAd = null;
        owner.loadAd(context);
        if (callback != null) {
            callback.onAdClosed();
        }
    }


}
