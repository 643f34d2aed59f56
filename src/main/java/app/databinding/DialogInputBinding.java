/*
 * Inflates the playlist name sheet without a parent and keeps its root, the name field and the
 * save button. It throws as soon as either child is missing, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout dialog_add_playlist, the sheet that asks for a playlist name.
 */
public final class DialogInputBinding {
    public final ConstraintLayout root;
    public final EditText edtPlaylistName;
    public final MaterialButton btnSave;

    public DialogInputBinding(ConstraintLayout root, EditText edtPlaylistName, MaterialButton btnSave) {
        this.root = root;
        this.edtPlaylistName = edtPlaylistName;
        this.btnSave = btnSave;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_width and layout_height are dropped until
        // something adds it to a container.
        View view = inflater.inflate(R.layout.dialog_add_playlist, null, false);
        // missingId always holds the id of the lookup in progress, so the exception names the
        // first view that was not found.
        int missingId = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(view, R.id.btnSave);
        if (btnSave != null) {
            // Updated before the second lookup, so when btnSave exists but the name field does
            // not, the error names edtPlaylistName.
            missingId = R.id.edtPlaylistName;
            EditText edtPlaylistName = ViewBindings.findChildViewById(view, R.id.edtPlaylistName);
            if (edtPlaylistName != null) {
                // Returns only when both views are found. The cast requires a ConstraintLayout
                // root.
                return new DialogInputBinding((ConstraintLayout) view, edtPlaylistName, btnSave);
            }
        }
        // Reached when either lookup fails. For example, a layout without btnSave leaves missingId
        // at R.id.btnSave, and the name field is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
