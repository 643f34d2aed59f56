/*
 * Holds the views of the web-video remote control, passed in already found. The field names and
 * constructor order match CastAudioBinding, but this is a separate final class, so neither type
 * can stand in for the other. Code that works on one must be written again for the other. Nothing
 * is looked up or checked here.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * View binding of activity_cast_web, the remote control of a web video.
 */
public final class CastWebBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout admobNative;
    /**
     * Each control is its own field rather than an array entry. Adding a button means adding a
     * field, a constructor parameter and an assignment, all in the same position.
     */
    public final ImageView btnBackward;
    public final ImageView btnForward;
    public final ImageView btnNext;
    public final ImageView btnPlay;
    public final ImageView btnPlayMode;
    public final ImageView btnPrevious;
    public final ImageView btnStop;
    public final ImageView btnVolumeDown;
    public final ImageView btnVolumeMute;
    public final ImageView btnVolumeUp;
    public final MaterialCardView cardNative;
    public final AppCompatImageView imgPlay;
    public final AppCompatImageView imgPlayMode;
    public final AppCompatImageView imgVolumeMute;
    /**
     * This class sets neither the slider's range nor its value, so both come from the layout or
     * the caller.
     */
    public final Slider seekDuration;
    public final TextView txtDuration;
    public final TextView txtProgress;

    /**
     * Nineteen arguments, many of the same type. Their order must match the parameter list
     * exactly, or controls get swapped with no compile error.
     */
    public CastWebBinding(ConstraintLayout rootView, FrameLayout admobNative, ImageView btnBackward,
            ImageView btnForward, ImageView btnNext, ImageView btnPlay, ImageView btnPlayMode, ImageView btnPrevious,
            ImageView btnStop, ImageView btnVolumeDown, ImageView btnVolumeMute, ImageView btnVolumeUp,
            MaterialCardView cardNative, AppCompatImageView imgPlay, AppCompatImageView imgPlayMode,
            AppCompatImageView imgVolumeMute, Slider seekDuration, TextView txtDuration, TextView txtProgress) {
        this.rootView = rootView;
        this.admobNative = admobNative;
        this.btnBackward = btnBackward;
        this.btnForward = btnForward;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPlayMode = btnPlayMode;
        this.btnPrevious = btnPrevious;
        this.btnStop = btnStop;
        this.btnVolumeDown = btnVolumeDown;
        this.btnVolumeMute = btnVolumeMute;
        this.btnVolumeUp = btnVolumeUp;
        this.cardNative = cardNative;
        this.imgPlay = imgPlay;
        this.imgPlayMode = imgPlayMode;
        this.imgVolumeMute = imgVolumeMute;
        this.seekDuration = seekDuration;
        this.txtDuration = txtDuration;
        this.txtProgress = txtProgress;
    }

    /**
     * Typed as ConstraintLayout, unlike CastAudioBinding whose getRoot returns View.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
