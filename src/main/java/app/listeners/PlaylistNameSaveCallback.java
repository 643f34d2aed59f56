/*
 * Finishes saving a playlist name after the existence check. A taken name only shows a toast and
 * leaves the sheet open; a free name is either inserted as a new playlist or written over the
 * existing one's name. The CastViewModel comes from a ViewModelProvider scoped to the activity, so
 * calls on the same screen share one instance.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;
import app.playlist.CastViewModel;
import app.playlist.ExistsCallback;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * isNew picks insert or rename; playlist is read only when renaming.
 */
public final class PlaylistNameSaveCallback implements ExistsCallback {
	public final PlaylistNameActivity activity;
	public final String name;
	public final boolean isNew;
	public final PlaylistName playlist;
	public final BottomSheetDialog bottomSheet;

	public PlaylistNameSaveCallback(PlaylistNameActivity activity, String name, boolean isNew, PlaylistName playlist, BottomSheetDialog bottomSheet) {
		this.activity = activity;
		this.name = name;
		this.isNew = isNew;
		this.playlist = playlist;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onResult(boolean exists) {
		if (exists) {
			ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
			// Example: the name Movies gives the toast "Movies already exists", and the sheet
			// stays open so the name can be changed.
			toastHelper.showToast(this.activity, this.name + " already exists");
		} else {
			PlaylistViewModelFactory factory;
			// a new name is inserted, otherwise the existing playlist is renamed
			if (this.isNew) {
				// The id is null because this is a new entry. The sheet closes only after
				// PlaylistAddCallback reports success.
				PlaylistName insertPlayList = new PlaylistName(null, this.name);
				factory = new PlaylistViewModelFactory(this.activity.getApplication());
				CastViewModel viewModel = new ViewModelProvider(this.activity, factory).get(CastViewModel.class);
				// ForNames receives the activity, name and sheet, so the result of the insert is
				// handled there rather than here.
				viewModel.insertPlayListName(insertPlayList, new PlaylistAddCallback.ForNames(this.activity, this.name, this.bottomSheet));
			} else {
				factory = new PlaylistViewModelFactory(this.activity.getApplication());
				CastViewModel viewModel = new ViewModelProvider(this.activity, factory).get(CastViewModel.class);

				String newName = this.name;
				PlaylistName currentPlaylist = this.playlist;
				Integer playlistId = null;
				if (currentPlaylist != null) {
					playlistId = currentPlaylist.id;
				}
				// Renaming needs an existing playlist with a non-null id, otherwise
				// NullPointerException is thrown and nothing is updated.
				Objects.requireNonNull(playlistId);

				// Example: renaming playlist id 4 to Trips sends Trips and 4, and the toast then
				// reads "Trips updated".
				viewModel.updatePlayListNameById(newName, playlistId);
				ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
				PlaylistNameActivity activity = this.activity;
				// The toast and dismissal follow the update request right away, without waiting
				// for it to complete.
				toastHelper.showToast(activity, this.name + " updated");
				this.bottomSheet.dismiss();
			}

		}
	}
}
