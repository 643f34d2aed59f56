/*
 * Inflates activity_cast_device itself and finds each child by id inside a private constructor, so
 * callers must go through inflate or bind. findViewById returns null for an id the layout lacks,
 * and no check is made. A missing view therefore surfaces only when its field is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_cast_device: the device list, its empty text and progress, the Wi-Fi line and the native
 * ad slot.
 */
public final class CastDeviceBinding {
    public final LinearLayout root;
    public final FrameLayout admobNative;
    public final MaterialCardView cardNative;
    public final ProgressBar progressBar;
    public final RecyclerView recCastDevice;
    public final TextView txtNoDevice;
    public final TextView txtWifi;

    /**
     * Each lookup searches the root and its descendants, and the first view with the id is bound.
     */
    private CastDeviceBinding(LinearLayout root) {
        this.root = root;
        this.admobNative = root.findViewById(R.id.admobNative);
        this.cardNative = root.findViewById(R.id.cardNative);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.recCastDevice = root.findViewById(R.id.recCastDevice);
        this.txtNoDevice = root.findViewById(R.id.txtNoDevice);
        this.txtWifi = root.findViewById(R.id.txtWifi);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CastDeviceBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are dropped until the caller attaches the
        // view, for example through setContentView.
        return inflate(inflater, null, false);
    }

    public static CastDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the root by hand when asked. Either way,
        // bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_cast_device, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null or this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CastDeviceBinding bind(View root) {
        // The cast requires a LinearLayout root. Any other view throws ClassCastException here,
        // before any child is looked up.
        return new CastDeviceBinding((LinearLayout) root);
    }
}
