/*
 * Holds the rate-us sheet's views, passed in already found: the rate button, an emoji image, five
 * star images and two texts.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_rateus, the rate-us sheet of the home screen.
 */
public final class DialogRateusBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnRate;
    public final ImageView imgEmoji;
    /**
     * The five stars are separate fields rather than an array, so code that treats them alike has
     * to name each one.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final TextView txt1;
    public final TextView txt2;

    /**
     * Ten views are stored in order. The five star images share a type, so swapping two of them in
     * a call compiles but moves a star.
     */
    public DialogRateusBinding(ConstraintLayout root, MaterialButton btnRate, ImageView imgEmoji, ImageView imgStar1,
            ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, TextView txt1,
            TextView txt2) {
        this.root = root;
        this.btnRate = btnRate;
        this.imgEmoji = imgEmoji;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
