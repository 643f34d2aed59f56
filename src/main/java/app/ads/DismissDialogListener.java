package app.ads;

import android.content.DialogInterface;

/**
 * Lets the caller of an in-house promo dialog go on once the dialog is dismissed.
 */
public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    public final AdCallback callback;

    public DismissDialogListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onAdClosed();
    }
}
