/*
 * Dialog button listener that deletes a playlist when it is clicked. It gets the activity-scoped
 * CastViewModel and launches a DeletePlayListByIdCoroutine for the playlist's id in the view
 * model's scope. It then toasts the given name followed by "removed" and dismisses the dialog. The
 * launch returns without waiting, so the toast is shown before the delete is known to have
 * finished.
 */
package app.listeners;

import android.app.Application;
import android.content.DialogInterface;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;

import app.checks.Checks;
import app.playlist.CastViewModel;
import app.playlist.DeletePlayListByIdCoroutine;
import app.playlist.Playlist;
import app.playlist.PlaylistViewModelFactory;
import app.support.CoroutineHelper;
import app.utils.ToastHelper;
import androidx.lifecycle.ViewModelProvider;

public final class RemovePlaylistListener implements DialogInterface.OnClickListener {
    public final PlaylistActivity activity;
    public final Playlist playlist;
    /**
     * Used only for the toast text; a null value is not checked and would show as "null removed".
     */
    public final String name;

    public RemovePlaylistListener(PlaylistActivity playlistActivity, Playlist playlist, String data) {
        this.activity = playlistActivity;
        this.playlist = playlist;
        this.name = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PlaylistActivity activity = this.activity;
        Playlist playlist = this.playlist;
        String data = this.name;
        Checks.checkNotNullParameter(activity, "this$0");
        Checks.checkNotNullParameter(playlist, "$playlist");
        Application application = activity.getApplication();
        Checks.checkNotNullExpressionValue(application, "application");

        PlaylistViewModelFactory factory = new PlaylistViewModelFactory(application);

        ViewModelProvider viewModelProviderHelper = new ViewModelProvider(activity, factory);
        CastViewModel castViewModel = (CastViewModel) viewModelProviderHelper.get(CastViewModel.class);
        if (castViewModel != null) {
            Integer playlistId = playlist.id;
            // The playlist must already have a stored id; a null id fails here before any delete
            // is launched.
            Checks.checkNotNull(playlistId);
            int id = playlistId.intValue();
            // Deletes the playlist in the view model's coroutine scope
            CoroutineHelper.launch(CoroutineHelper.viewModelScope(castViewModel), null, new DeletePlayListByIdCoroutine(castViewModel, id, null), 3);
            ToastHelper.ToastInstance.showToast(activity, data + " removed");
            // A null dialog only skips the dismiss; the delete and toast have already happened.
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // A null view model always ends in an exception, and no delete is started.
        Checks.throwUninitializedProperty("ourInstance");
        throw null;
    }
}
