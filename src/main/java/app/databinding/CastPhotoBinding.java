/*
 * Holds the views of the photo cast screen, passed in already found. These are the banner slot,
 * five control cards, the play icon, two photo lists and the timer text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout activity_cast_photo (ad, conAdBanner and txtPlay are only checked).
 */
public final class CastPhotoBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adMobBanner;
    /**
     * The controls are MaterialCardView, not ImageView as in the audio and video players, so code
     * written for those player bindings cannot take these fields as they are.
     */
    public final MaterialCardView btnNext, btnPlay, btnPrevious, btnStop, btnTimer;
    public final AppCompatImageView imgPlay;
    /**
     * Two separate lists. This class does not link them, so keeping the pager and the view list on
     * the same photo is up to the caller.
     */
    public final RecyclerView recPhotoPager, recPhotoView;
    public final TextView txtTimer;

    /**
     * Five arguments in a row share the MaterialCardView type, so their order must match the field
     * order or the controls get swapped with no compile error.
     */
    public CastPhotoBinding(ConstraintLayout rootView, FrameLayout adMobBanner, MaterialCardView btnNext,
            MaterialCardView btnPlay, MaterialCardView btnPrevious, MaterialCardView btnStop,
            MaterialCardView btnTimer, AppCompatImageView imgPlay, RecyclerView recPhotoPager,
            RecyclerView recPhotoView, TextView txtTimer) {
        this.rootView = rootView;
        this.adMobBanner = adMobBanner;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.btnStop = btnStop;
        this.btnTimer = btnTimer;
        this.imgPlay = imgPlay;
        this.recPhotoPager = recPhotoPager;
        this.recPhotoView = recPhotoView;
        this.txtTimer = txtTimer;
    }

    /**
     * Typed as View. Callers that need the ConstraintLayout should read rootView.
     */
    public View getRoot() {
        return rootView;
    }
}
