/*
 * Holds the views of the photo album screen, passed in already found: the root, the native ad
 * container, the banner strip and the photo list.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_photo_album (PhotoAlbumActivity).
 */
public final class ActivityPhotoAlbumBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recPhoto;

    public ActivityPhotoAlbumBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner, RecyclerView recPhoto) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.recPhoto = recPhoto;
    }

    /**
     * Returns the same root that was given to the constructor, ready to pass to setContentView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
