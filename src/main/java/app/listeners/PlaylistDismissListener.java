/*
 * Gives dialogs a shared button handler that closes the dialog whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Stateless shared instance; any button using it only closes the dialog.
 */
public final class PlaylistDismissListener implements DialogInterface.OnClickListener {
    public static final PlaylistDismissListener INSTANCE;

    static {
        // Created once when the class is first initialized and reused from then on.
        INSTANCE = new PlaylistDismissListener();
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
