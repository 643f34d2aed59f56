package app.listeners;

import android.content.DialogInterface;

/**
 * Stateless shared instance; any button using it only closes the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE;

    static {
        INSTANCE = new DialogDismissListener();
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
