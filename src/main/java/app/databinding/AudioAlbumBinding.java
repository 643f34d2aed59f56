/*
 * Holds the views of the audio album screen, passed in already found: the root, a banner
 * container, the banner strip and the audio list.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_audio_album (AudioAlbumActivity).
 */
public final class AudioAlbumBinding {
    public final ConstraintLayout root;
    public final FrameLayout adMobBanner;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recAudio;

    /**
     * Stores the arguments as given, with no null checks. A missing view only fails where its
     * field is used.
     */
    public AudioAlbumBinding(ConstraintLayout root, FrameLayout adMobBanner, ConstraintLayout conAdBanner, RecyclerView recAudio) {
        this.root = root;
        this.adMobBanner = adMobBanner;
        this.conAdBanner = conAdBanner;
        this.recAudio = recAudio;
    }
}
