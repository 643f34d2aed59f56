/*
 * Supplies two shared dialog button listeners, audioDismissListener and youtubeDismissListener; a
 * click on either one closes the dialog and does nothing else.
 */
package app.listeners;

import android.content.DialogInterface;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 and 1 take different switch branches, but both branches do the same thing.
     */
    public static final DismissDialogClickListener audioDismissListener = new DismissDialogClickListener(0);
    public static final DismissDialogClickListener youtubeDismissListener = new DismissDialogClickListener(1);
    public final int kind;

    public DismissDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                 // A null dialog throws a NullPointerException from the Kotlin check instead of
                 // being ignored.
                 Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            default:
                 Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
        }
    }
}
