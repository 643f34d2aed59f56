/*
 * Holds one thumbnail of the photo strip: the photo, a second image that marks selection, and the
 * item layout that takes clicks.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_cast_photo_view; its root is also the clickable itemLayout.
 */
public final class ItemCastPhotoViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgPhoto;
    /**
     * Kept apart from imgPhoto, so the selection mark can be shown or hidden without touching the
     * loaded photo.
     */
    public final AppCompatImageView imgSelected;
    public final ConstraintLayout itemLayout;

    public ItemCastPhotoViewBinding(ConstraintLayout rootView, AppCompatImageView imgPhoto,
            AppCompatImageView imgSelected, ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.imgSelected = imgSelected;
        this.itemLayout = itemLayout;
    }

    /**
     * Unlike most bindings here, the field is named rootView; getRoot returns it widened to View.
     */
    public View getRoot() {
        return rootView;
    }
}
