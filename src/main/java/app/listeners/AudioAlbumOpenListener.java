/*
 * Opens the track list for one audio album once an ad closes. The album and the host activity are
 * captured at construction and read only when onAdClosed runs.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AdCallback;
import app.media.model.AudioAlbum;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

public final class AudioAlbumOpenListener implements AdCallback {
    public final AudioAlbum album;
    public final AudioAlbumActivity activity;

    public AudioAlbumOpenListener(AudioAlbumActivity host, AudioAlbum album) {
        this.activity = host;
        this.album = album;
    }

    @Override
    public final void onAdClosed() {
        AudioAlbumActivity host = this.activity;
        host.getClass();
        Intent intent = new Intent(host, AudioListActivity.class);
        AudioAlbum parcelableExtra = this.album;
        AudioAlbumActivity context = this.activity;
        // The next screen receives the album only through these two extras, so the key strings
        // must match what it reads.
        intent.putExtra("bucketId", parcelableExtra.bucketId);
        intent.putExtra("bucketName", parcelableExtra.bucketName);
        context.startActivity(intent);
    }

    @Override
    public final void onAdShown() {}
}
