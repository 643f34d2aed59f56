/*
 * Holds final references to the help screen's views so callers reach them as fields instead of
 * looking them up. The constructor only stores what it is given and checks nothing, so a null
 * argument becomes a null field. Each index from 1 to 7 links a row container, its arrow image and
 * its answer text, so a change to one of the three groups needs the matching change in the other
 * two.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_help: seven rows (consLayN), each with its arrow imgN and its answer
 * txtDN, and the native ad slot.
 */
public final class HelpBinding {
    public final ConstraintLayout root;
    /**
     * The native ad view, kept next to conAdBanner, which is passed as a separate reference.
     */
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    /**
     * The digit ties each row to its parts: consLay3 goes with img3 and txtD3.
     */
    public final ConstraintLayout consLay1;
    public final ConstraintLayout consLay2;
    public final ConstraintLayout consLay3;
    public final ConstraintLayout consLay4;
    public final ConstraintLayout consLay5;
    public final ConstraintLayout consLay6;
    public final ConstraintLayout consLay7;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView img5;
    public final ImageView img6;
    public final ImageView img7;
    public final TextView txtD1;
    public final TextView txtD2;
    public final TextView txtD3;
    public final TextView txtD4;
    public final TextView txtD5;
    public final TextView txtD6;
    public final TextView txtD7;

    /**
     * Arguments come in this order: root, the two ad views, then rows, arrows and answers, each
     * numbered 1 to 7. Swapping two arguments of the same type still compiles but wires the wrong
     * view.
     */
    public HelpBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner,
            ConstraintLayout consLay1, ConstraintLayout consLay2, ConstraintLayout consLay3, ConstraintLayout consLay4,
            ConstraintLayout consLay5, ConstraintLayout consLay6, ConstraintLayout consLay7, ImageView img1,
            ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7,
            TextView txtD1, TextView txtD2, TextView txtD3, TextView txtD4, TextView txtD5, TextView txtD6,
            TextView txtD7) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.consLay1 = consLay1;
        this.consLay2 = consLay2;
        this.consLay3 = consLay3;
        this.consLay4 = consLay4;
        this.consLay5 = consLay5;
        this.consLay6 = consLay6;
        this.consLay7 = consLay7;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.txtD1 = txtD1;
        this.txtD2 = txtD2;
        this.txtD3 = txtD3;
        this.txtD4 = txtD4;
        this.txtD5 = txtD5;
        this.txtD6 = txtD6;
        this.txtD7 = txtD7;
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than View.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
