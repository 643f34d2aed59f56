/*
 * Holds the views of the video list screen, passed in already found: the root, the native ad
 * container, the banner strip and the video list.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_video_list (VideoListActivity).
 */
public final class ActivityVideoListBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recVideo;

    /**
     * Stores the arguments as given, with no null checks, so the caller must pass views that
     * really exist in the layout.
     */
    public ActivityVideoListBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner, RecyclerView recVideo) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.recVideo = recVideo;
    }
}
