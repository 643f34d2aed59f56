/*
 * Bundles the views of one video row, used for both the video list and recent videos: a shaped
 * thumbnail, name and duration texts, a more-options icon and the row layout. The constructor only
 * stores each argument.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout item_video_list (video list and recent videos); its root is also the
 * clickable itemLayout.
 */
public final class ItemVideoListBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgMore;
    /**
     * ShapeableImageView lets the layout give the thumbnail a shaped outline.
     */
    public final ShapeableImageView imgThumb;
    public final ConstraintLayout itemLayout;
    /**
     * A plain text view; any formatting of the duration is done by the caller before setText.
     */
    public final AppCompatTextView txtDuration;
    public final AppCompatTextView txtName;

    public ItemVideoListBinding(ConstraintLayout root, AppCompatImageView imgMore, ShapeableImageView imgThumb, ConstraintLayout itemLayout, AppCompatTextView txtDuration, AppCompatTextView txtName) {
        this.root = root;
        this.imgMore = imgMore;
        this.imgThumb = imgThumb;
        this.itemLayout = itemLayout;
        this.txtDuration = txtDuration;
        this.txtName = txtName;
    }
}
