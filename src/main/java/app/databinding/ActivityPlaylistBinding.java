/*
 * Holds the views of the playlist screen: the root, a banner container, the banner strip, the
 * playlist list and an empty-state text.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_playlist (PlaylistActivity).
 */
public final class ActivityPlaylistBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recPlayList;
    /**
     * Nothing in this class sets the visibility of this text, so switching between it and
     * recPlayList is left to the caller.
     */
    public final AppCompatTextView txtNoData;

    public ActivityPlaylistBinding(ConstraintLayout root, FrameLayout adMobBanner, ConstraintLayout conAdBanner, RecyclerView recPlayList, AppCompatTextView txtNoData) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.conAdBanner = conAdBanner;
        this.recPlayList = recPlayList;
        this.txtNoData = txtNoData;
    }
}
