/*
 * Closes the dialog whichever button index is passed, keeping no state between clicks.
 */
package app.listeners;

import android.content.DialogInterface;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is enough because the listener holds no fields.
     */
    public static final VideoListDismissListener INSTANCE = new VideoListDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
