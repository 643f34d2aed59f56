/*
 * When the ad closes, it records the close under the activity's screenName through AdConfig, then
 * finishes CastDeviceActivity with result -1, which is Activity.RESULT_OK; onAdShown does nothing.
 */
package app.listeners;

import app.ads.AdCallback;
import app.ads.AdConfig;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;

public final class CastDeviceCloseListener implements AdCallback {
    public final CastDeviceActivity activity;

    public CastDeviceCloseListener(final CastDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        final AdConfig.Companion companion = AdConfig.Companion;
        final String screenName = this.activity.screenName;
        companion.recordClose(screenName);
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onAdShown() {
    }
}
