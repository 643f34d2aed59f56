/*
 * Groups the views of one album row so an adapter can fill in the album name and item count
 * without lookups.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_album (audio and video folders); its root is also the clickable
 * container.
 */
public final class ItemAlbumBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView txtAlbum;
    public final AppCompatTextView txtCount;

    /**
     * Makes no lookups and no null checks: each field is exactly the argument passed.
     */
    public ItemAlbumBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView txtAlbum, AppCompatTextView txtCount) {
        this.root = root;
        this.container = container;
        this.txtAlbum = txtAlbum;
        this.txtCount = txtCount;
    }
}
