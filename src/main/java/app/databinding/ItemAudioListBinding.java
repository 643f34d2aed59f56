/*
 * Carries the views of one audio list row: title and author texts, a more-options image and the
 * row layout. The constructor stores all of them unchecked.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_audio_list; its root is also the clickable itemLayout.
 */
public final class ItemAudioListBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgMore;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView txtAuthor;
    public final AppCompatTextView txtName;

    /**
     * Arguments are stored one to one. No getRoot is defined here, so callers read the root field
     * directly.
     */
    public ItemAudioListBinding(ConstraintLayout root, AppCompatImageView imgMore, ConstraintLayout itemLayout, AppCompatTextView txtAuthor, AppCompatTextView txtName) {
        this.root = root;
        this.imgMore = imgMore;
        this.itemLayout = itemLayout;
        this.txtAuthor = txtAuthor;
        this.txtName = txtName;
    }
}
