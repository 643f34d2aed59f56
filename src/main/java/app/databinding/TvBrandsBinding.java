/*
 * Keeps the brand list and the ad containers of the TV brands screen as final fields, set once by
 * the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_tv_brands: the brand list and the native ad slot.
 */
public final class TvBrandsBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNative;
    public final ConstraintLayout conAdBanner;
    public final RecyclerView recTV;

    /**
     * Stores the arguments unchecked; getRoot returns the root typed as ConstraintLayout.
     */
    public TvBrandsBinding(ConstraintLayout root, FrameLayout admobNative, ConstraintLayout conAdBanner,
            RecyclerView recTV) {
        this.root = root;
        this.admobNative = admobNative;
        this.conAdBanner = conAdBanner;
        this.recTV = recTV;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
