/*
 * Holds the views of the audio list screen, passed in already found: the root, the native ad
 * container, the banner strip and the audio list.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout activity_audio_list (AudioListActivity).
 */
public final class ActivityAudioListBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recAudio;

    /**
     * Stores the arguments as given, with no null checks, so the caller must pass views that
     * really exist in the layout.
     */
    public ActivityAudioListBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner, RecyclerView recAudio) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.recAudio = recAudio;
    }
}
