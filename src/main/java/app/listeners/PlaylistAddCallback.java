/*
 * Completion callbacks for adding a playlist name: the outer class serves AudioListActivity and
 * the nested ForNames serves PlaylistNameActivity. Both onComplete methods do the same two steps.
 * They show a toast made of the name followed by " added", then dismiss the bottom sheet they were
 * given. PlaylistSaveCallback passes the outer class to CastViewModel.insertPlayListName, so the
 * toast and dismiss wait for the insert to report completion.
 */
package app.listeners;

import app.playlist.PlayListCallback;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
    public final void onComplete() {
        final ToastHelper.Companion toastInstance = ToastHelper.ToastInstance;
        final AudioListActivity activity = this.activity;
        toastInstance.showToast(activity, this.name + " added");
        // The toast uses the activity as its context and is shown before the sheet closes.
        this.dialog.dismiss();
    }

    /**
     * Differs from the outer class only in the activity type it holds.
     */
    public static final class ForNames implements PlayListCallback {
        public final PlaylistNameActivity activity;
        public final String name;
        public final BottomSheetDialog bottomSheet;

        public ForNames(PlaylistNameActivity activity, String name, BottomSheetDialog bottomSheet) {
            this.activity = activity;
            this.name = name;
            this.bottomSheet = bottomSheet;
        }

        @Override
        public final void onComplete() {
            ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
            PlaylistNameActivity activity = this.activity;
            toastHelper.showToast(activity, this.name + " added");
            this.bottomSheet.dismiss();
        }
    }
}
