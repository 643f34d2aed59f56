/*
 * Holds at most one app-open ad with its load time, plus one pending show request.
 * showAdIfAvailable either shows the held ad, or records the activity and callback and calls
 * loadAd. When the load ends, w ends the pending request with onAdClosed, and y stores the ad and
 * re-enters showAdIfAvailable. isLoading blocks duplicate loads, and isShowingAd makes a second
 * show request close at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

import a6.a_2;
import a6.e_2;
import a6.j_2;
import a6.k_2;

/**
 * The app-open ad of the splash screen: one ad is loaded ahead (on exit, for the next start) and
 * kept for up to four hours; the splash shows it, loading one first when none is held.
 */
public final class AppOpenAdManager {
    /**
     * Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
     */
    private static final long MAX_AGE_MS = 4 * 3600000L;

    public static AppOpenAdManager instance;

    public c6.a_2 appOpenAd;
    public boolean isLoading;
    public boolean isShowingAd;
    public long loadTime;
    /** The show waiting for the load in progress, if any. */
    private Activity pendingActivity;
    private AdCallback pendingCallback;

    public AppOpenAdManager() {
    }

    public void loadAd(Context context) {
        // Returns while a load is under way or a fresh ad is held. An ad aged four hours or more
        // lets a new load start.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        String adUnitId = AdConfig.Companion.settings(context).getAppOpenId();
        c6.a_2.b(context, adUnitId, new e_2(new e_2.a_2()), new c6.a_2.a_3() {
            @Override
            public void w(k_2 loadError) {
                // When w runs, loading ends with no ad, and any pending show request ends with
                // onAdClosed so its caller can continue.
                isLoading = false;
                AdCallback callback = pendingCallback;
                pendingActivity = null;
                pendingCallback = null;
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void y(Object loadedAd) {
                // y keeps the object as the held ad and stamps loadTime, which starts its
                // four-hour age window.
                appOpenAd = (c6.a_2) loadedAd;
                isLoading = false;
                loadTime = new Date().getTime();
                Activity activity = pendingActivity;
                AdCallback callback = pendingCallback;
                pendingActivity = null;
                pendingCallback = null;
                if (callback != null) {
                    // The pending request is retried through showAdIfAvailable, which now finds a
                    // fresh ad.
                    showAdIfAvailable(activity, callback);
                }
            }
        });
    }

    public boolean isAdAvailable() {
        // The comparison is strict: 14,399,999 ms after loadTime gives true, and 14,400,000 ms
        // gives false.
        return appOpenAd != null && new Date().getTime() - loadTime < MAX_AGE_MS;
    }

    /**
     * Shows the held ad, or loads one and shows it when it arrives. The callback's onAdClosed runs
     * when the ad is gone or could not be had; the used ad is dropped.
     */
    public void showAdIfAvailable(Activity activity, AdCallback callback) {
        // A request made while an ad is on screen is closed at once rather than queued.
        if (isShowingAd) {
            callback.onAdClosed();
            return;
        }
        if (!isAdAvailable()) {
            // Only one pending request is kept, and a later one replaces it.
            pendingActivity = activity;
            pendingCallback = callback;
            loadAd(activity);
            return;
        }
        c6.a_2 ad = appOpenAd;
        // The callbacks v and x both drop the held ad and clear isShowingAd before calling
        // onAdClosed. A show requested from inside onAdClosed therefore starts a fresh load
        // instead of reusing the spent ad.
        ad.c(new j_2() {
            @Override
            public void v() {
                appOpenAd = null;
                isShowingAd = false;
                callback.onAdClosed();
            }

            @Override
            public void x(a_2 adError) {
                appOpenAd = null;
                isShowingAd = false;
                callback.onAdClosed();
            }

            @Override
            public void z() {
                callback.onAdShown();
            }
        });
        // Set before d(activity), so any show request arriving in between is closed at once.
        isShowingAd = true;
        ad.d(activity);
    }
}
