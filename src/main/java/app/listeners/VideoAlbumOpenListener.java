/*
 * Opens the video list for one album after an interstitial ad on VideoAlbumActivity closes,
 * passing the album's bucketId and bucketName as intent extras; onAdShown does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdCallback;
import app.media.model.VideoAlbum;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;

import java.util.Objects;

public final class VideoAlbumOpenListener implements AdCallback {
    public final VideoAlbumActivity activity;
    public final VideoAlbum bucket;

    public VideoAlbumOpenListener(VideoAlbumActivity videoAlbumActivity, VideoAlbum videoAlbum) {
        this.activity = videoAlbumActivity;
        this.bucket = videoAlbum;
    }

    @Override
    public final void onAdClosed() {
        VideoAlbumActivity videoAlbumActivity = this.activity;
        Objects.requireNonNull(videoAlbumActivity);
        Intent intent = new Intent(this.activity, VideoListActivity.class);
        VideoAlbum videoAlbum = this.bucket;
        VideoAlbumActivity videoAlbumActivity2 = this.activity;
        // A receiving screen has to look these values up under exactly the keys "bucketId" and
        // "bucketName".
        intent.putExtra("bucketId", videoAlbum.bucketId);
        intent.putExtra("bucketName", videoAlbum.bucketName);
        // VideoAlbumActivity is not finished, so Back from the list returns to the albums.
        videoAlbumActivity2.startActivity(intent);
    }

    @Override
    public final void onAdShown() {
    }
}
