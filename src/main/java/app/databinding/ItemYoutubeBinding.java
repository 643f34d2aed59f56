/*
 * Holds the views of one stream row (thumbnail, title, a definition label, an extension label and
 * the row layout) and returns the root through getRoot.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of item_youtube, one stream row; the root is also the clickable itemLayout.
 */
public final class ItemYoutubeBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imgThumb;
    public final ConstraintLayout itemLayout;
    /**
     * The field is spelled txtDefination; renaming it means renaming every caller.
     */
    public final TextView txtDefination;
    public final TextView txtExt;
    public final TextView txtTitle;

    /**
     * Stores the arguments in order with no checks; three of them are TextViews, so swapping two
     * goes unnoticed by the compiler.
     */
    public ItemYoutubeBinding(ConstraintLayout root, ShapeableImageView imgThumb, ConstraintLayout itemLayout,
            TextView txtDefination, TextView txtExt, TextView txtTitle) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.itemLayout = itemLayout;
        this.txtDefination = txtDefination;
        this.txtExt = txtExt;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
