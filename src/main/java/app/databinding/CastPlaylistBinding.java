/*
 * Reuses CastAudioBinding entirely: every argument goes straight to the parent constructor, so the
 * playlist player's code sees the same field names as the audio player's. It adds no field or
 * method, and any method that takes a CastAudioBinding accepts this binding too.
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
 * View binding of layout activity_cast_playlist, which has the views of activity_cast_audio.
 */
public final class CastPlaylistBinding extends CastAudioBinding {

    /**
     * Because this binding reuses CastAudioBinding's fields, its layout must provide every one of
     * the audio player's views.
     */
    public CastPlaylistBinding(ConstraintLayout rootView, FrameLayout admobNative, ImageView btnBackward,
            ImageView btnForward, ImageView btnNext, ImageView btnPlay, ImageView btnPlayMode,
            ImageView btnPrevious, ImageView btnStop, ImageView btnVolumeDown, ImageView btnVolumeMute,
            ImageView btnVolumeUp, MaterialCardView cardNative, AppCompatImageView imgPlay,
            AppCompatImageView imgPlayMode, AppCompatImageView imgVolumeMute, Slider seekDuration,
            TextView txtDuration, TextView txtProgress) {
        // Passes the arguments in exactly the parent's order. Many neighbours share a type, so any
        // change to CastAudioBinding's parameter list has to be mirrored here, or views get
        // swapped while the code still compiles.
        super(rootView, admobNative, btnBackward, btnForward, btnNext, btnPlay, btnPlayMode, btnPrevious,
                btnStop, btnVolumeDown, btnVolumeMute, btnVolumeUp, cardNative, imgPlay, imgPlayMode,
                imgVolumeMute, seekDuration, txtDuration, txtProgress);
    }
}
