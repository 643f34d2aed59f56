/*
 * Inflates the add-to-playlist sheet without a parent and keeps its root and its list. If the
 * recyclerView id is absent from the layout, it throws immediately.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;

/**
 * View binding of layout bottom_sheet_playlist, the add-to-playlist sheet of the audio and video
 * lists.
 */
public final class BottomSheetDeviceBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public BottomSheetDeviceBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetDeviceBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container. Its own
        // layout_width and layout_height are dropped until something adds it to a container.
        View view = inflater.inflate(R.layout.bottom_sheet_playlist, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            // The message carries the resource name of the missing id, so a layout that lacks the
            // list fails here with that name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
        }
        // The cast requires a ConstraintLayout root. Any other root type throws
        // ClassCastException.
        return new BottomSheetDeviceBinding((ConstraintLayout) view, recyclerView);
    }
}
