/*
 * Holds the home screen's views, passed in already found. These are six action cards, the native
 * ad container and the card named cardNative. The class only stores references: click handling and
 * ad loading happen elsewhere.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_start: the home screen's cards and its native ad slot.
 */
public final class ActivityStartBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final MaterialCardView btnCast;
    public final MaterialCardView btnHelp;
    public final MaterialCardView btnPrivacy;
    public final MaterialCardView btnRate;
    public final MaterialCardView btnScreenMirroring;
    public final MaterialCardView btnShare;
    public final MaterialCardView cardNative;

    /**
     * Nine views are stored in declaration order. Seven of them share the MaterialCardView type,
     * so swapping two card arguments still compiles but wires the wrong button.
     */
    public ActivityStartBinding(ConstraintLayout root, FrameLayout admobNative, MaterialCardView btnCast,
            MaterialCardView btnHelp, MaterialCardView btnPrivacy, MaterialCardView btnRate,
            MaterialCardView btnScreenMirroring, MaterialCardView btnShare, MaterialCardView cardNative) {
        this.root = root;
        this.admobNative = admobNative;
        this.btnCast = btnCast;
        this.btnHelp = btnHelp;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnScreenMirroring = btnScreenMirroring;
        this.btnShare = btnShare;
        this.cardNative = cardNative;
    }

    /**
     * Returns the root passed to the constructor, for use as the screen's content view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
