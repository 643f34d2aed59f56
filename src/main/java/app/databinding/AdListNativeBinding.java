/*
 * Inflates the ad row layout and wraps its root together with the admobNative child. If the child
 * is missing, it throws at once rather than returning a binding with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;

/**
 * View binding of layout ad_list_native, the ad row of the audio and video lists.
 */
public final class AdListNativeBinding {
    public final FrameLayout root;
    public final FrameLayout admobNative;

    public AdListNativeBinding(FrameLayout root, FrameLayout admobNative) {
        this.root = root;
        this.admobNative = admobNative;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates the row without attaching it, as a RecyclerView row must be.
     */
    public static AdListNativeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only so that the row's layout parameters are resolved against it.
        // Attaching happens later, when the row is laid out in its list.
        View view = inflater.inflate(R.layout.ad_list_native, parent, false);
        // Searches the inflated row's descendants for the admobNative id.
        FrameLayout admobNative = ViewBindings.findChildViewById(view, R.id.admobNative);
        if (admobNative == null) {
            // The message carries the resource name of the missing id, which names the view the
            // layout lacks instead of causing a later null dereference.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.admobNative)));
        }
        // The cast requires the layout's root to be a FrameLayout. Any other root type throws
        // ClassCastException.
        return new AdListNativeBinding((FrameLayout) view, admobNative);
    }
}
