/*
 * Holds the views of one cast-device entry, a card with an icon and the device name, and hands the
 * card back through getRoot.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_cast_device: the card (root and click target, id cardView), the icon and the device name.
 */
public final class ItemCastDeviceBinding {
    public final MaterialCardView root;
    public final AppCompatImageView imgIcon;
    /**
     * Typed as the card itself, so callers can set clicks or card styling on it without a cast.
     */
    public final MaterialCardView cardView;
    public final AppCompatTextView txtCastDevice;

    /**
     * Stores each argument unchanged; root and cardView are separate parameters even when they
     * name one view.
     */
    public ItemCastDeviceBinding(MaterialCardView root, AppCompatImageView imgIcon, MaterialCardView cardView,
            AppCompatTextView txtCastDevice) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.cardView = cardView;
        this.txtCastDevice = txtCastDevice;
    }

    /**
     * Returns a MaterialCardView, not a plain View.
     */
    public MaterialCardView getRoot() {
        return root;
    }
}
