package app.listeners;

import app.playlist.PlayListCallback;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Called once a playlist insert succeeds. For "Rock" the toast reads "Rock added", and then the
 * edit dialog closes.
 */
public final class PlaylistAddCallback implements PlayListCallback {
    public final AudioListActivity activity;
    public final BottomSheetDialog dialog;
    public final String name;

    public PlaylistAddCallback(final AudioListActivity activity, final String name, final BottomSheetDialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }


    @Override
    public final void onSuccess() {
        final ToastHelper.AppConfigCompanion toastInstance = ToastHelper.ToastInstance;
        final AudioListActivity activity = this.activity;
        toastInstance.showToast(activity, this.name + " added");
        this.dialog.dismiss();
    }
}
