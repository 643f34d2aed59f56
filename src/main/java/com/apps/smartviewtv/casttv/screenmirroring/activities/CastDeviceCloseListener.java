/*
 * Ad callback for CastDeviceActivity. When the ad is dismissed, it first records the close under
 * the activity's screenName through AdConfig.Companion.recordClose, then finishes the activity.
 * The shown event does nothing.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;
import app.ads.AdConfig;

public final class CastDeviceCloseListener implements AdCallback {
    public final CastDeviceActivity activity;

    public CastDeviceCloseListener(CastDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        AdConfig.Companion companion = AdConfig.Companion;
        String str = activity.screenName;
        companion.recordClose(str);
        activity.finish();
    }

    @Override
    public final void onAdShown() {
    }
}
