/*
 * Retrofit callback for the splash configuration request. onResponse checks the status and the
 * body, then saves the data string through AdConfig.saveSettings and adjusts the list ad interval.
 * It then makes sure the shared InterstitialAdManager exists and starts its load. Finally it
 * either waits for the app-open ad to close or opens the start screen at once. Every failure path
 * ends in showRetry, and every success path ends in openStart.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AdData;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.AppData;
import com.google.gson.JsonParseException;

import app.utils.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the app configuration ({key}.json) at the splash screen: stores it in AdConfig, starts
 * loading the first interstitial, shows the splash app-open ad when the configuration asks for it,
 * then opens the home screen. A failed fetch, or a body that is no configuration, shows Retry.
 */
public final class AdConfigCallback implements Callback<AdData> {
    public final SplashActivity activity;
    public final AppOpenAdManager appOpenAdManager;
    public final Application application;
    public final Activity host;
    public final Context context;

    public AdConfigCallback(SplashActivity activity, AppOpenAdManager appOpenAdManager, Application application,
                            Activity host, Context context) {
        this.activity = activity;
        this.appOpenAdManager = appOpenAdManager;
        this.application = application;
        this.host = host;
        this.context = context;
    }

    @Override
    public void onResponse(Call<AdData> call, Response<AdData> response) {
        AdData body = response.body();
        // An HTTP error, an empty body or a body without data is treated the same as a network
        // failure.
        if (!response.isSuccessful() || body == null || body.getData() == null) {
            activity.showRetry();
            return;
        }
        AppData settings;
        try {
            // getData is stored as a raw JSON string. A parse error leaves the previously stored
            // configuration in place.
            settings = AdConfig.Companion.saveSettings(context, body.getData());
        } catch (JsonParseException e) {
            activity.showRetry();
            return;
        }
        // Lists put one ad row after every numberBetweenAds items.
        if (settings.getNumberBetweenAds() > 0) {
            ToastHelper.adInterval = settings.getNumberBetweenAds();
        }
        // The manager is created here if nothing else has made it yet. Its load starts before the
        // app-open decision and does not wait on it.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager.instance.loadAd(application);
        // Both the global ad switch and splashAppOpenEnabled must be on, or the start screen opens
        // immediately.
        if (AdConfig.Companion.isAdsEnabled(context) && settings.getSplashAppOpenEnabled()) {
            appOpenAdManager.showAdIfAvailable(host, new AdCallback() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdClosed() {
                    // AppOpenAdManager also calls onAdClosed when a show request is refused or no
                    // ad could be loaded, so the splash always moves on.
                    activity.openStart();
                }
            });
        } else {
            activity.openStart();
        }
    }

    @Override
    public void onFailure(Call<AdData> call, Throwable t) {
        // Retrofit reports network errors and failures while building the request or converting
        // the response here.
        activity.showRetry();
    }
}
