/*
 * Runs when the user taps save in the playlist-name bottom sheet. The trimmed name must not be
 * empty, and a non-empty one goes to CastViewModel.hasPlayListName together with a
 * PlaylistNameSaveCallback. That callback receives the activity, name, isNew flag, existing
 * playlist and bottom sheet.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.DialogInputBinding;
import androidx.lifecycle.ViewModelProvider;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import kotlin.text.StringsKt;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Validates the typed playlist name and then checks it for duplicates. The insert or rename
 * happens later in PlaylistNameSaveCallback.
 */
public final class PlaylistSaveClickListener implements View.OnClickListener {
	public final DialogInputBinding binding;
	public final PlaylistNameActivity activity;
	/**
	 * Not used here and only forwarded to the callback, which decides between insert and rename.
	 */
	public final boolean isNew;
	public final PlaylistName playlist;
	/**
	 * Not dismissed in this listener, so the sheet stays open while the duplicate check runs and
	 * is handed on to the callback.
	 */
	public final BottomSheetDialog bottomSheet;

	public PlaylistSaveClickListener(DialogInputBinding binding, PlaylistNameActivity activity, boolean isNew, PlaylistName playlist, BottomSheetDialog bottomSheet) {
		this.binding = binding;
		this.activity = activity;
		this.isNew = isNew;
		this.playlist = playlist;
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onClick(View view) {
		DialogInputBinding dialogInputBinding = this.binding;
		PlaylistNameActivity activity = this.activity;
		boolean isNew = this.isNew;
		PlaylistName playlist = this.playlist;
		BottomSheetDialog bottomSheet = this.bottomSheet;
		Editable name = ((EditText) dialogInputBinding.edtPlaylistName).getText();
		// Surrounding whitespace is dropped, so "  Road Trip  " becomes "Road Trip" and an
		// all-space entry becomes empty.
		String playlistName = String.valueOf(name != null ? StringsKt.trim(name) : null);
		// An empty name only shows a toast, which leaves the sheet open for another try.
		if (playlistName.length() > 0) {
			PlaylistViewModelFactory factory = new PlaylistViewModelFactory(activity.getApplication());
			CastViewModel viewModel = (new ViewModelProvider(activity, factory)).get(CastViewModel.class);
			viewModel.hasPlayListName(playlistName, new PlaylistNameSaveCallback(activity, playlistName, isNew, playlist, bottomSheet));
		} else {
			ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
			toastHelper.showToast(activity, "Please enter playlist name");
		}

	}
}
