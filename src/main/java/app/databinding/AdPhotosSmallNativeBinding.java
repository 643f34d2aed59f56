/*
 * Holds the small ad row of the photo grid. It has two ad slots: a FrameLayout for an AdMob native
 * view and a NativeAdLayout from the Facebook Audience Network SDK.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;

/**
 * View binding of layout ad_photos_small_native, the ad row of the photo grid. Its root is also its
 * layAdSmall container.
 */
public final class AdPhotosSmallNativeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layAdSmall;
    public final FrameLayout admobNative;
    /**
     * The second ad slot, using the Audience Network's own layout type. This class does not choose
     * between it and admobNative.
     */
    public final NativeAdLayout fbNative;

    /**
     * Stores the four views as given, with no lookup or null check.
     */
    public AdPhotosSmallNativeBinding(ConstraintLayout root, ConstraintLayout layAdSmall, FrameLayout admobNative, NativeAdLayout fbNative) {
        this.root = root;
        this.layAdSmall = layAdSmall;
        this.admobNative = admobNative;
        this.fbNative = fbNative;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
