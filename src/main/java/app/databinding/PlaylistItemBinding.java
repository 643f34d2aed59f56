/*
 * Carries the views of one playlist entry row: thumbnail, name, duration, a more-options icon and
 * the container. It has the same shape as ItemVideoListBinding, except that the clickable layout
 * is named container.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout item_playlist; its root is also the clickable container.
 */
public final class PlaylistItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgMore;
    public final ShapeableImageView imgThumb;
    public final ConstraintLayout container;
    public final AppCompatTextView txtDuration;
    public final AppCompatTextView txtName;

    /**
     * Performs no checks; a null argument becomes a null field, which fails only when a caller
     * uses it.
     */
    public PlaylistItemBinding(ConstraintLayout root, AppCompatImageView imgMore, ShapeableImageView imgThumb, ConstraintLayout container, AppCompatTextView txtDuration, AppCompatTextView txtName) {
        this.root = root;
        this.imgMore = imgMore;
        this.imgThumb = imgThumb;
        this.container = container;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
    }
}
