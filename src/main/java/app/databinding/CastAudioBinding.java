/*
 * Holds every view of the audio cast player, passed in already found. These are seven transport
 * buttons, three volume buttons, three image views, a native ad slot and card, a seek slider and
 * two time texts. The class is not final because CastPlaylistBinding extends it. That lets the
 * playlist player use these same fields, so its layout must provide the same views. Nothing is
 * looked up or checked here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * View binding of layout activity_cast_audio (the playlist player's layout too): one field per id.
 */
public class CastAudioBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout admobNative;
    public final ImageView btnBackward, btnForward, btnNext, btnPlay, btnPlayMode, btnPrevious, btnStop;
    public final ImageView btnVolumeDown, btnVolumeMute, btnVolumeUp;
    public final MaterialCardView cardNative;
    public final AppCompatImageView imgPlay, imgPlayMode, imgVolumeMute;
    /**
     * A Material Slider. This class sets neither its range nor its value, so both come from the
     * layout or the caller.
     */
    public final Slider seekDuration;
    public final TextView txtDuration, txtProgress;

    /**
     * Nineteen arguments, many of the same type. Their order must match the parameter list
     * exactly, or buttons get swapped with no compile error.
     */
    public CastAudioBinding(ConstraintLayout rootView, FrameLayout admobNative, ImageView btnBackward,
            ImageView btnForward, ImageView btnNext, ImageView btnPlay, ImageView btnPlayMode,
            ImageView btnPrevious, ImageView btnStop, ImageView btnVolumeDown, ImageView btnVolumeMute,
            ImageView btnVolumeUp, MaterialCardView cardNative, AppCompatImageView imgPlay,
            AppCompatImageView imgPlayMode, AppCompatImageView imgVolumeMute, Slider seekDuration,
            TextView txtDuration, TextView txtProgress) {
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
     * Typed as View rather than ConstraintLayout. Callers that need the concrete type should read
     * rootView.
     */
    public View getRoot() {
        return rootView;
    }
}
