/*
 * Holds the views of the photo list screen, passed in already found: the root, the native ad
 * container, the banner strip and the photo list.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_photo_list (PhotoListActivity). The last constructor argument is
 * the layout's number in the class the shrinker merged several bindings into; it is not kept.
 */
public final class ActivityPhotoListBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recPhoto;

    /**
     * Two bindings built from the same views but with different layout values are identical,
     * because the body reads only the first four arguments. Nothing is null-checked.
     */
    public ActivityPhotoListBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner, RecyclerView recPhoto, int layout) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.recPhoto = recPhoto;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
