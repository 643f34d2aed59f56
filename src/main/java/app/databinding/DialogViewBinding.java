/*
 * Holds the feedback dialog's views, passed in already found: the edit field, two action texts and
 * the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_feedback, the feedback dialog of the rate-us flow. The last constructor
 * argument is the shrinker's id of the merged binding class; it has no use here.
 */
public final class DialogViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText layFeedback;
    public final TextView txtCancel;
    public final TextView txtFeedback;
    public final TextView txtTitle;

    /**
     * txtCancel and txtFeedback arrive as View and are cast below. A view that is not a TextView
     * throws ClassCastException when the binding is built.
     */
    public DialogViewBinding(ConstraintLayout root, AppCompatEditText layFeedback, View txtCancel, View txtFeedback,
            TextView txtTitle, int kind) {
        this.root = root;
        this.layFeedback = layFeedback;
        this.txtCancel = (TextView) txtCancel;
        this.txtFeedback = (TextView) txtFeedback;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the root passed to the constructor, for use as the dialog's content view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
