/*
 * Handles taps in VideoListActivity's playlist-name list on behalf of one video. A tap on the id-0
 * entry opens the name dialog with true and no playlist; a tap on another playlist asks the view
 * model whether the video is already in it. Remove requests open a confirm dialog, and rename
 * requests open the name dialog. The activity and video are fixed at construction and shared by
 * all three paths.
 */
package app.listeners;

import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.adapters.PlaylistNameAdapter;
import app.media.model.CastVideo;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import androidx.lifecycle.ViewModelProvider;
import util.Checks;

import java.util.Objects;

public final class VideoPlaylistNameListener implements PlaylistNameAdapter.PlaylistNameActionListener {
    public final VideoListActivity activity;
    /**
     * The video being filed; its path is read on every tap with a non-zero id, so it must be
     * non-null.
     */
    public final CastVideo playlist;

    public VideoPlaylistNameListener(VideoListActivity videoListActivity, CastVideo castVideo) {
        this.activity = videoListActivity;
        this.playlist = castVideo;
    }

    @Override // app.adapters.PlaylistNameAdapter.PlaylistNameActionListener
    public void onItemClick(PlaylistName playlistName) {
        Checks.checkParameter(playlistName, "playlistName");
        Integer id = playlistName.id;
        // Id 0 opens the edit dialog in its true mode. A null id or any other id takes the add
        // path, where a null id then does nothing.
        if (id == null || id.intValue() != 0) {
            VideoListActivity videoListActivity = this.activity;
            CastVideo castVideo = this.playlist;
            Objects.requireNonNull(videoListActivity);
            // Read again from playlistName; a null id reaches here and stops at the check below.
            Number playlistId = playlistName.id;
            if (playlistId != null) {
                // Example: a playlist with id 4 gives intValue 4, which goes to both hasPlayList
                // and the callback.
                int intValue = playlistId.intValue();
                Application application = videoListActivity.getApplication();
                Checks.checkValue(application, "application");
                // A ViewModelProvider scoped to the activity returns the same CastViewModel on
                // every tap, creating it through the factory only the first time.
                CastViewModel viewModel = new ViewModelProvider(videoListActivity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
                // The trailing throw null guarantees this branch never continues, whatever
                // throwUninitialized does.
                if (viewModel == null) {
                    Checks.throwUninitialized("ourInstance");
                    throw null;
                }
                // The video's path and the playlist id go to hasPlayList. The callback receives
                // the activity, name, id and video for handling the answer.
                viewModel.hasPlayList(castVideo.path, intValue, new VideoAddCallback(videoListActivity, playlistName, intValue, castVideo));
            }
        } else {
            VideoListActivity.showPlaylistNameDialog(this.activity, true, null);
        }
    }

    @Override // app.adapters.PlaylistNameAdapter.PlaylistNameActionListener
    public void onRemoveRequested(PlaylistName playlistName) {
        Checks.checkParameter(playlistName, "playlistName");
        VideoListActivity videoListActivity = this.activity;
        // Any dialog showing in alertDialog blocks this one, whichever code stored it there.
        Dialog dialog = videoListActivity.alertDialog;
        // A new remove dialog is built only when none is showing, so repeated taps cannot stack
        // dialogs. Storing it in alertDialog feeds the next check.
        if (dialog == null || (dialog.isShowing() ? dialog : null) == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(videoListActivity);
            String name = playlistName.name;
            // Example: a playlist named Trips gives the message "Remove Trips?".
            builder.setMessage("Remove " + name + '?');
            // OK hands the playlist to DeleteVideoConfirmListener; CANCEL only closes the dialog
            // through the shared instance.
            builder.setPositiveButton("OK", new DeleteVideoConfirmListener(videoListActivity, playlistName));
            builder.setNegativeButton("CANCEL", VideoListDismissListener.INSTANCE);
            AlertDialog created = builder.create();
            videoListActivity.alertDialog = created;
            created.show();
        }
    }

    @Override // app.adapters.PlaylistNameAdapter.PlaylistNameActionListener
    public void onRenameRequested(PlaylistName playlistName) {
        Checks.checkParameter(playlistName, "playlistName");
        // Reuses the edit dialog in its false mode, seeded with the existing name.
        VideoListActivity.showPlaylistNameDialog(this.activity, false, playlistName);
    }
}
