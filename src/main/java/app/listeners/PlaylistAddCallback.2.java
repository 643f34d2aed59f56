package app.listeners;

import app.playlist.PlayListCallback;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Runs after a new playlist name has been inserted. Only then is the input sheet closed.
 */
public final class PlaylistAddCallback implements PlayListCallback {
	public final PlaylistNameActivity activity;
	public final String name;
	public final BottomSheetDialog bottomSheet;

	public PlaylistAddCallback(PlaylistNameActivity activity, String name, BottomSheetDialog bottomSheet) {
		this.activity = activity;
		this.name = name;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onSuccess() {
		ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
		PlaylistNameActivity activity = this.activity;
		toastHelper.showToast(activity, this.name + " added");
		// Dismissing here rather than earlier keeps the sheet open if the insert never reports
		// success.
		this.bottomSheet.dismiss();
	}
}
