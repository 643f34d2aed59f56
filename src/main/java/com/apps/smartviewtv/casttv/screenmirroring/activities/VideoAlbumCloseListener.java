/*
 * Ad callback that closes its VideoAlbumActivity when the ad is dismissed. The shown event does
 * nothing, so the screen stays open while the ad is on screen.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;

public final class VideoAlbumCloseListener implements AdCallback {
    public final VideoAlbumActivity activity;

    public VideoAlbumCloseListener(VideoAlbumActivity activity) {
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
