/*
 * Confirms deletion of a playlist from a dialog over VideoListActivity. It fetches the
 * activity-scoped CastViewModel, deletes the playlist by its id, toasts the playlist name followed
 * by " removed" and dismisses the dialog.
 */
package app.listeners;

import android.app.Application;
import android.content.DialogInterface;

import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteVideoConfirmListener implements DialogInterface.OnClickListener {
    public final VideoListActivity activity;
    public final PlaylistName playlist;

    public DeleteVideoConfirmListener(VideoListActivity videoListActivity, PlaylistName playlistName) {
        this.activity = videoListActivity;
        this.playlist = playlistName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoListActivity videoListActivity = this.activity;
        PlaylistName playlistName = this.playlist;
        Intrinsics.checkNotNullParameter(videoListActivity, "this$0");
        Application application = videoListActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        CastViewModel castViewModel = new androidx.lifecycle.ViewModelProvider(videoListActivity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
        // A null playlistName and a null id both leave playlistId null, and checkNotNull then
        // throws before any delete, so the toast line below can dereference playlistName.
        Integer playlistId = null;
        if (castViewModel != null) {
            if (playlistName != null) {
                playlistId = playlistName.id;
            }
            Intrinsics.checkNotNull(playlistId);
            castViewModel.deletePlayListNameById(playlistId);
            // With the name "Party" the toast reads "Party removed"; it is shown right after the
            // delete is requested, without waiting for a result.
            ToastHelper.ToastInstance.showToast(videoListActivity, playlistName.name + " removed");
            // The dialog may be null, and then only the delete and the toast happen.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ourInstance");
        throw null;
    }
}
