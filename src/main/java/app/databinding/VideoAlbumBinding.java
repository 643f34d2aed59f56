/*
 * Holds the video folder list and the banner ad containers of the video album screen, stored as
 * given.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_video_album (VideoAlbumActivity).
 */
public final class VideoAlbumBinding {
    public final ConstraintLayout root;
    /**
     * Named adMobBanner here, unlike admobNative in other bindings, so callers must use this exact
     * spelling.
     */
    public final FrameLayout adMobBanner;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recVideo;

    public VideoAlbumBinding(ConstraintLayout root, FrameLayout adMobBanner, ConstraintLayout conAdBanner, RecyclerView recVideo) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.conAdBanner = conAdBanner;
        this.recVideo = recVideo;
    }
}
