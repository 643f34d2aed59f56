/*
 * Confirm-button handler that deletes one playlist by its id through the activity-scoped
 * CastViewModel, shows a removal toast with the playlist's name, and then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;

import java.util.Objects;

public final class PlaylistRemoveListener implements DialogInterface.OnClickListener {
	public final PlaylistNameActivity activity;
	public final PlaylistName playlist;

	public PlaylistRemoveListener(PlaylistNameActivity activity, PlaylistName playlist) {
		this.activity = activity;
		this.playlist = playlist;
	}

	@Override
	public final void onClick(DialogInterface di, int which) {
		PlaylistNameActivity activity = this.activity;
		PlaylistName playlist = this.playlist;
		PlaylistViewModelFactory factory = new PlaylistViewModelFactory(activity.getApplication());
		// ViewModelProvider returns the view model already held for this activity if there is one,
		// so it is shared with the activity's other playlist code.
		CastViewModel viewModel = new ViewModelProvider(activity, factory).get(CastViewModel.class);
		Integer playlistId = playlist != null ? playlist.id : null;
		// A null playlist or id throws NullPointerException before anything is deleted.
		Objects.requireNonNull(playlistId);
		viewModel.deletePlayListNameById(playlistId);
		ToastHelper.Companion ToastInstance = ToastHelper.ToastInstance;
		ToastInstance.showToast(activity, playlist.name + " removed");
		// di is checked for null before dismissal, which comes after the delete call and the
		// toast.
		if (di != null) {
			di.dismiss();
		}
	}
}
