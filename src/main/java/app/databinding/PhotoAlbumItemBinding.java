/*
 * Groups one photo album tile: a SquareImageView cover, the album name and count texts, and the
 * container that takes clicks, all stored as passed.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.extras.SquareImageView;

/**
 * View binding of layout item_photo_album; its root is also the clickable container.
 */
public final class PhotoAlbumItemBinding {
    public final ConstraintLayout root;
    /**
     * SquareImageView is the app's own image class from its extras package.
     */
    public final SquareImageView imgPhoto;
    public final ConstraintLayout container;
    public final AppCompatTextView txtAlbum;
    public final AppCompatTextView txtCount;

    /**
     * No getRoot exists here, so callers use the root field.
     */
    public PhotoAlbumItemBinding(ConstraintLayout root, SquareImageView imgPhoto, ConstraintLayout container, AppCompatTextView txtAlbum, AppCompatTextView txtCount) {
        this.root = root;
        this.imgPhoto = imgPhoto;
        this.container = container;
        this.txtAlbum = txtAlbum;
        this.txtCount = txtCount;
    }
}
