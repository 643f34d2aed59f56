/*
 * Ad callback that finishes its MainActivity once the ad is dismissed. Nothing is recorded, and
 * the shown event is ignored.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;

public final class MainCloseListener implements AdCallback {
    public final MainActivity activity;

    public MainCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        this.activity.finish();
    }

    @Override
    public final void onAdShown() {
    }
}
