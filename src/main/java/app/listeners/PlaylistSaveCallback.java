/*
 * Acts on the answer to whether a playlist name is already taken by creating a new name, renaming
 * an existing one, or only warning. A true answer shows "<name> already exists" and leaves the
 * dialog open. Otherwise isCreating picks the path. Creating inserts a PlaylistName with a null id
 * through CastViewModel and leaves the toast and dismiss to PlaylistAddCallback. Renaming updates
 * by the given playlist's id, then shows "<name> updated" and dismisses right away.
 */
package app.listeners;

import android.app.Application;

import app.playlist.CastViewModel;
import app.playlist.ExistsCallback;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class PlaylistSaveCallback implements ExistsCallback {
    public final AudioListActivity activity;
    public final BottomSheetDialog dialog;
    public final boolean isCreating;
    public final String name;
    /**
     * Read only on the rename path, where it supplies the id; it may be null when creating.
     */
    public final PlaylistName playlist;

    public PlaylistSaveCallback(final AudioListActivity activity, final String name, final boolean isCreating, final PlaylistName playlist, final BottomSheetDialog dialog) {
        this.activity = activity;
        this.name = name;
        this.isCreating = isCreating;
        this.playlist = playlist;
        this.dialog = dialog;
    }


    @Override
    public final void onResult(final boolean b) {
        // A true b means the name exists; the dialog is not dismissed in that case.
        if (b) {
            final ToastHelper.Companion toastInstance = ToastHelper.ToastInstance;
            final AudioListActivity activity = this.activity;
            toastInstance.showToast(activity, this.name + " already exists");
        }
        else {
            if (this.isCreating) {
                final PlaylistName playlistName = new PlaylistName(null, this.name);
                final AudioListActivity activity2 = this.activity;
                final Application application = activity2.getApplication();
                final PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(application);
                // The provider is scoped to the activity, so get returns the CastViewModel already
                // held for this activity if one exists, and only otherwise uses the factory.
                final CastViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity2, playlistViewModelFactory).get(CastViewModel.class);
                viewModel.insertPlayListName(playlistName, new app.listeners.PlaylistAddCallback(this.activity, this.name, this.dialog));
                return;
            }
            final AudioListActivity activity3 = this.activity;
            final Application application2 = activity3.getApplication();
            final PlaylistViewModelFactory playlistViewModelFactory2 = new PlaylistViewModelFactory(application2);
            final CastViewModel castViewModel = new androidx.lifecycle.ViewModelProvider(activity3, playlistViewModelFactory2).get(CastViewModel.class);
            final String name = this.name;
            Integer id = null;
            final PlaylistName playlist = this.playlist;
            if (playlist != null) {
                id = playlist.id;
            }
            // On the rename path, a null playlist or a null id makes requireNonNull throw
            // NullPointerException before the update runs.
            Objects.requireNonNull(id);
            castViewModel.updatePlayListNameById(name, id);
            final ToastHelper.Companion toastInstance2 = ToastHelper.ToastInstance;
            final AudioListActivity activity4 = this.activity;
            // Unlike the create path, the toast and dismiss follow the update call directly rather
            // than waiting for a completion callback.
            toastInstance2.showToast(activity4, this.name + " updated");
            this.dialog.dismiss();
        }
    }
}
