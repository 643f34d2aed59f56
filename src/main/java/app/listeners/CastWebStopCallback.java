/*
 * Defers stopping the web cast until the interstitial is gone: onAdClosed calls stopCasting on the
 * activity given at construction.
 */
package app.listeners;

import app.ads.AdCallback;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * Stops casting only once the ad closes. onAdShown has no effect, so casting continues while the
 * ad shows.
 */
public final class CastWebStopCallback implements AdCallback {
    public final CastWebActivity activity;

    public CastWebStopCallback(CastWebActivity castWebActivity) {
        this.activity = castWebActivity;
    }

    @Override
    public final void onAdClosed() {
        CastWebActivity castWebActivity = this.activity;
        // Runs once per close event; a second close event calls stopCasting again.
        castWebActivity.stopCasting();
    }

    @Override
    public final void onAdShown() {
    }
}
