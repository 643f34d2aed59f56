/*
 * Ad callback that closes its RecentVideoActivity when the ad is dismissed. The shown event does
 * nothing, so the screen stays open while the ad is on screen.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;

public final class RecentVideoCloseListener implements AdCallback {
    public final RecentVideoActivity activity;

    public RecentVideoCloseListener(RecentVideoActivity activity) {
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
