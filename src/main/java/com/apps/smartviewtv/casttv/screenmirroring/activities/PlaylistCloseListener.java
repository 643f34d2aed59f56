/*
 * Ad callback that finishes its PlaylistActivity once the ad is dismissed. Nothing is recorded,
 * and the shown event is ignored.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import app.ads.AdCallback;

public final class PlaylistCloseListener implements AdCallback {
    public final PlaylistActivity activity;

    public PlaylistCloseListener(PlaylistActivity activity) {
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
