/*
 * Ends a cast from the playlist screen once an interstitial closes: onAdClosed stops remote
 * playback if a controller exists, then stops the local server, then finishes the activity, while
 * onAdShown does nothing.
 */
package app.listeners;

import a7.CastController;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

import app.ads.AdCallback;

/**
 * After the interstitial closes, this stops casting and leaves the playlist screen.
 */
public final class CastPlaylistStopCallback implements AdCallback {
    /**
     * Screen acted on when the ad closes; it is fixed at construction.
     */
    public final CastPlaylistActivity activity;

    @Override
    public final void onAdClosed() {
        CastPlaylistActivity castPlaylistActivity = this.activity;
        CastController castController = castPlaylistActivity.remoteMediaClient;
        if (castController != null) {
            // Remote playback stops first, then the local server, then the screen finishes.
            castController.stop();
        }
        // This runs with or without a controller, so the server always stops before finish.
        castPlaylistActivity.stopServer();
        castPlaylistActivity.finish();
    }

    @Override
    public final void onAdShown() {
    }

    public CastPlaylistStopCallback(CastPlaylistActivity castPlaylistActivity) {
        this.activity = castPlaylistActivity;
    }
}
