/*
 * Inflates activity_cast_video and fills every field by findViewById on the root, all within a
 * private constructor, so inflate is the only way to obtain one. No lookup is checked: an id
 * missing from the layout leaves its field null until first use fails. Several field names differ
 * from the audio and web bindings (imgPlayPause, repeatButton, imgVolume, seekSlider,
 * currentTimeText), so player code cannot be shared by field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/**
 * View binding of layout activity_cast_video: one field per id.
 */
public final class CastVideoBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout admobNative;
    public final MaterialCardView cardNative;
    public final ImageView btnBackward, btnForward, btnNext, btnPlay, btnPlayMode, btnPrevious, btnStop;
    public final ImageView btnVolumeDown, btnVolumeMute, btnVolumeUp;
    public final AppCompatImageView imgPlayPause, repeatButton, imgVolume;
    public final Slider seekSlider;
    public final TextView currentTimeText, txtDuration;

    /**
     * The root is taken as a ConstraintLayout, so inflate's cast fails with ClassCastException if
     * the layout root changes type.
     */
    private CastVideoBinding(ConstraintLayout root) {
        rootView = root;
        // findViewById returns the first match in the root and its descendants. If the layout
        // reused an id, only the first of those views would be bound.
        admobNative = root.findViewById(R.id.admobNative);
        cardNative = root.findViewById(R.id.cardNative);
        btnBackward = root.findViewById(R.id.btnBackward);
        btnForward = root.findViewById(R.id.btnForward);
        btnNext = root.findViewById(R.id.btnNext);
        btnPlay = root.findViewById(R.id.btnPlay);
        btnPlayMode = root.findViewById(R.id.btnPlayMode);
        btnPrevious = root.findViewById(R.id.btnPrevious);
        btnStop = root.findViewById(R.id.btnStop);
        btnVolumeDown = root.findViewById(R.id.btnVolumeDown);
        btnVolumeMute = root.findViewById(R.id.btnVolumeMute);
        btnVolumeUp = root.findViewById(R.id.btnVolumeUp);
        imgPlayPause = root.findViewById(R.id.imgPlayPause);
        repeatButton = root.findViewById(R.id.repeatButton);
        imgVolume = root.findViewById(R.id.imgVolume);
        seekSlider = root.findViewById(R.id.seekSlider);
        currentTimeText = root.findViewById(R.id.currentTimeText);
        txtDuration = root.findViewById(R.id.txtDuration);
    }

    public static CastVideoBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are dropped until the caller attaches the
        // view, for example through setContentView.
        return new CastVideoBinding((ConstraintLayout) inflater.inflate(R.layout.activity_cast_video, null, false));
    }

    /**
     * Typed as View. Callers that need the ConstraintLayout should read rootView.
     */
    public View getRoot() {
        return rootView;
    }
}
