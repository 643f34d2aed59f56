package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the in-house promo dialog's close button (kind 6): it dismisses the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
