package app.listeners;

import android.content.DialogInterface;

import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog button handler that only dismisses the dialog it belongs to; it holds no state, so the
 * shared INSTANCE can serve every dialog.
 */
public final class RecentVideoDismissListener implements DialogInterface.OnClickListener {

    public static final RecentVideoDismissListener INSTANCE = new RecentVideoDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
