/*
 * Holds the root and the list of the playlist name screen, passed in already found.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_playlist_name (PlaylistNameActivity). The last constructor
 * argument is the layout's number in the class the shrinker merged several bindings into; it is
 * not kept.
 */
public final class ActivityPlaylistNameBinding {
    public final ConstraintLayout root;
    public final RecyclerView recPlayList;

    /**
     * No null checks: a missing list view shows up only later, where recPlayList is first used.
     */
    public ActivityPlaylistNameBinding(ConstraintLayout root, RecyclerView recPlayList, int layout) {
        this.root = root;
        this.recPlayList = recPlayList;
    }
}
