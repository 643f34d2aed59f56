/*
 * Ad callback that finishes its HelpActivity once the ad is dismissed. Nothing is recorded, and
 * the shown event is ignored.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;

public final class HelpCloseListener implements AdCallback {
    public final HelpActivity activity;

    public HelpCloseListener(HelpActivity activity) {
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
