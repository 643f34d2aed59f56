/*
 * Moves from the album list to one album's photos only after an ad closes, carrying the album's id
 * and name to PhotoListActivity as intent extras.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.ads.AdCallback;
import app.media.model.PhotoAlbum;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;

import java.util.Objects;

/**
 * Opens the chosen album's photo list once the ad closes. Showing the ad does nothing.
 */
public final class PhotoAlbumOpenListener implements AdCallback {
    public final PhotoAlbumActivity activity;
    /**
     * Album chosen at construction; it must be non-null, because onAdClosed reads its fields
     * without a check.
     */
    public final PhotoAlbum bucket;

    public PhotoAlbumOpenListener(PhotoAlbumActivity photoAlbumActivity, PhotoAlbum photoAlbum) {
        this.activity = photoAlbumActivity;
        this.bucket = photoAlbum;
    }

    @Override // app.ads.AdCallback
    public void onAdClosed() {
        PhotoAlbumActivity photoAlbumActivity = this.activity;
        // A missing activity throws NullPointerException here, before the intent is built.
        Objects.requireNonNull(photoAlbumActivity);
        Intent intent = new Intent(photoAlbumActivity, PhotoListActivity.class);
        PhotoAlbum photoAlbum = this.bucket;
        Context context = this.activity;
        // The album is identified to the next screen only by these two extras.
        intent.putExtra("bucketId", photoAlbum.bucketId);
        intent.putExtra("bucketName", photoAlbum.bucketName);
        // The new screen is started from this activity, and this activity is not finished here.
        context.startActivity(intent);
    }

    @Override // app.ads.AdCallback
    public void onAdShown() {
    }
}
