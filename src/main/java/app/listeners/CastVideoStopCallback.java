/*
 * Lets ad code resume CastVideoActivity without knowing its methods; whatever afterAdClosed does
 * runs only on the close event, never on show.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

import app.ads.AdCallback;

/**
 * Continues CastVideoActivity through afterAdClosed once the ad closes. Showing the ad triggers
 * nothing.
 */
public final class CastVideoStopCallback implements AdCallback {

    public final CastVideoActivity activity;

    public CastVideoStopCallback(CastVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        this.activity.afterAdClosed();
    }

    @Override
    public final void onAdShown() {

    }

}
