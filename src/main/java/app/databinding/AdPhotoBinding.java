/*
 * Holds the ad cell of the photo album grid: its root, its layAdNative container and the
 * admobNative slot.
 */
package app.databinding;

import android.widget.FrameLayout;

/**
 * View binding of layout ad_native, the ad cell of the photo album grid. Its root is also its
 * layAdNative container.
 */
public final class AdPhotoBinding {
    public final FrameLayout root;
    public final FrameLayout layAdNative;
    public final FrameLayout admobNative;

    /**
     * Stores the three views as passed, with no lookup or check.
     */
    public AdPhotoBinding(FrameLayout root, FrameLayout layAdNative, FrameLayout admobNative) {
        this.root = root;
        this.layAdNative = layAdNative;
        this.admobNative = admobNative;
    }
}
