/*
 * Holds the exit sheet's views, passed in already found: the decline button, the title, the
 * subtitle and the confirm text.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_exit, the exit sheet of the home screen.
 */
public final class ExitDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnNo;
    public final TextView txtSubTitle;
    public final TextView txtTitle;
    /**
     * The confirm action is a TextView, while the decline action is a MaterialButton.
     */
    public final TextView txtYesExit;

    /**
     * Three TextView arguments sit together, so swapping them in a call compiles but binds text to
     * the wrong view.
     */
    public ExitDialogBinding(ConstraintLayout root, MaterialButton btnNo, TextView txtSubTitle, TextView txtTitle,
            TextView txtYesExit) {
        this.root = root;
        this.btnNo = btnNo;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.txtYesExit = txtYesExit;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
