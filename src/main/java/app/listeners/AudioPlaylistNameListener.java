/*
 * Responds to the three actions of a playlist-name row on behalf of one audio item: choosing a
 * playlist, asking to remove one and asking to rename one. Choosing id 0 opens the create dialog.
 * Any other id asks CastViewModel through hasPlayList, and an AudioSaveCallback carries the
 * outcome. Removal goes through a confirmation dialog stored on the activity so that only one
 * shows at a time, and rename reuses the activity's edit dialog.
 */
package app.listeners;

import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.adapters.PlaylistNameAdapter;
import app.media.model.CastAudio;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

/**
 * Handles taps on playlist names in AudioListActivity on behalf of one audio item.
 */
public final class AudioPlaylistNameListener implements PlaylistNameAdapter.PlaylistNameActionListener {
    public final AudioListActivity activity;
    /**
     * The audio item that a chosen playlist applies to; its path is the key passed to hasPlayList.
     */
    public final CastAudio playlistData;

    public AudioPlaylistNameListener(final AudioListActivity activity, final CastAudio playlistData) {
        this.activity = activity;
        this.playlistData = playlistData;
    }

    @Override
    public final void onItemClick(final PlaylistName playlistName) {
        final Integer id = playlistName.id;
        // Id 0 opens the create dialog. A null id enters this branch but is skipped by the null
        // check below, so nothing happens.
        if (id == null || id != 0) {
            final AudioListActivity activity = this.activity;
            final CastAudio playlistData = this.playlistData;
            Number id2;
            if ((id2 = playlistName.id) != null) {
                final int intValue = id2.intValue();
                final Application application = activity.getApplication();
                // A new factory is made on each click, but a ViewModelProvider scoped to the
                // activity returns the already created CastViewModel and uses the factory only the
                // first time.
                final PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(application);
                final CastViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity, playlistViewModelFactory).get(CastViewModel.class);
                // AudioSaveCallback receives the result together with the same id, playlist and
                // audio.
                viewModel.hasPlayList(playlistData.path, intValue, new AudioSaveCallback(activity, playlistName, intValue, playlistData));
            }
        }
        else {
            // true with a null playlist puts the shared edit dialog in create mode; rename passes
            // false with the tapped playlist.
            AudioListActivity.showEditDialog(this.activity, true, null);
        }
    }

    @Override
    public final void onRemoveRequested(final PlaylistName playlistName) {
        final AudioListActivity activity = this.activity;
        final Dialog dialog = activity.dialog;
        // Only one dialog at a time: while one is showing, the request is ignored.
        if (dialog == null || !dialog.isShowing()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final StringBuilder sb = new StringBuilder();
            sb.append("Remove ");
            sb.append(playlistName.name);
            sb.append('?');
            // For a playlist named "Rock" the title is "Remove Rock?".
            builder.setTitle(sb.toString());
            // RemoveItemDialogListener receives the tapped playlist, so OK acts on that entry.
            builder.setPositiveButton("OK", new RemoveItemDialogListener(activity, playlistName));
            // CANCEL uses one shared static listener rather than a new one per dialog.
            builder.setNegativeButton("CANCEL", DismissDialogClickListener.audioDismissListener);
            final AlertDialog alertDialog = builder.create();
            // Stored so the next request can see that a dialog is showing.
            activity.dialog = alertDialog;
            alertDialog.show();
        }
    }

    @Override
    public final void onRenameRequested(final PlaylistName playlistName) {
        // Opens the same dialog used for creation, in edit mode, for this playlist.
        AudioListActivity.showEditDialog(this.activity, false, playlistName);
    }
}
