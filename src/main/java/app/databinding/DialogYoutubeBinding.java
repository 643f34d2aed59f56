/*
 * Holds the stream sheet's views, passed in already found: the root, the list and the title text.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_youtube, the stream sheet. The last constructor argument is the
 * shrinker's id of the merged binding class; it has no use here.
 */
public final class DialogYoutubeBinding {
    public final ConstraintLayout root;
    public final RecyclerView recYoutube;
    public final TextView txtTitle;

    /**
     * Stores the three views as given, with no checks, so a null list passed in fails only where
     * recYoutube is used.
     */
    public DialogYoutubeBinding(ConstraintLayout root, RecyclerView recYoutube, TextView txtTitle, int kind) {
        this.root = root;
        this.recYoutube = recYoutube;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
