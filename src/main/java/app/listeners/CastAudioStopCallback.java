/*
 * Ties leaving the cast session to the moment an ad closes.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

import app.ads.AdCallback;

/**
 * Ad callback for the audio stop button. Casting stops only when the ad is closed; showing the ad
 * triggers nothing.
 */
public final class CastAudioStopCallback implements AdCallback {
    public final CastAudioActivity activity;

    public CastAudioStopCallback(CastAudioActivity castAudioActivity) {
        this.activity = castAudioActivity;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        CastAudioActivity activity = this.activity;
        // The activity is captured at construction, so exitCast acts on the screen that created
        // this callback.
        activity.exitCast();
    }

    @Override // app.ads.AdCallback
    public final void onAdShown() {
    }
}
