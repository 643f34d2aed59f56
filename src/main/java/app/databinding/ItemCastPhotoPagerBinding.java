/*
 * Wraps one page of the large photo pager: its root and the single image that the photo is loaded
 * into.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_cast_photo_pager.
 */
public final class ItemCastPhotoPagerBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgPhoto;

    public ItemCastPhotoPagerBinding(ConstraintLayout root, AppCompatImageView imgPhoto) {
        this.root = root;
        this.imgPhoto = imgPhoto;
    }

    /**
     * Widens the stored ConstraintLayout to View for callers that only need the page's root.
     */
    public View getRoot() {
        return root;
    }
}
