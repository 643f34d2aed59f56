/*
 * Holds one playlist-name card: the card, the name text and a more-options icon.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout item_playlist_name; its root is also the clickable card.
 */
public final class PlaylistNameItemBinding {
    public final MaterialCardView root;
    public final AppCompatImageView imgMore;
    public final MaterialCardView card;
    public final AppCompatTextView txtName;

    /**
     * Stores the arguments as given. There is no getRoot, so the root field is read directly.
     */
    public PlaylistNameItemBinding(MaterialCardView root, AppCompatImageView imgMore, MaterialCardView card, AppCompatTextView txtName) {
        this.root = root;
        this.imgMore = imgMore;
        this.card = card;
        this.txtName = txtName;
    }
}
