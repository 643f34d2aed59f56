/*
 * Holds one photo grid cell: the root, the square image and the clickable container, stored
 * unchecked by the constructor.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.extras.SquareImageView;

/**
 * View binding of layout item_photo_list; its root is also the clickable container.
 */
public final class PhotoListItemBinding {
    public final ConstraintLayout root;
    public final SquareImageView imgPhoto;
    public final ConstraintLayout container;

    /**
     * Each argument becomes the field of the same name.
     */
    public PhotoListItemBinding(ConstraintLayout root, SquareImageView imgPhoto, ConstraintLayout container) {
        this.root = root;
        this.imgPhoto = imgPhoto;
        this.container = container;
    }
}
