/*
 * Confirms deletion of a playlist from the audio list screen. On the dialog's positive click it
 * gets the playlist view model scoped to the activity, deletes the playlist by id, shows a "<name>
 * removed" toast and dismisses the dialog.
 */
package app.listeners;

import android.app.Application;
import android.content.DialogInterface;

import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.runtime.Checks;
import app.utils.ToastHelper;
import androidx.lifecycle.ViewModelProvider;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

public final class RemoveItemDialogListener implements DialogInterface.OnClickListener {
    public final PlaylistName album;
    public final AudioListActivity activity;

    public RemoveItemDialogListener(AudioListActivity host, PlaylistName album) {
        this.activity = host;
        this.album = album;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {
        AudioListActivity host = this.activity;
        PlaylistName album = this.album;
        Checks.checkNotNullParameter(host, "this$0");
        Application application = host.getApplication();
        Checks.checkNotNullExpressionValue(application, "application");
        // The view model comes from a provider scoped to the activity and built with the
        // application, so repeated confirmations on the same activity share one instance.
        CastViewModel ourInstance = new ViewModelProvider(host, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
        if (ourInstance != null) {
            // Album and its id must be non-null here; deletion is by id, while the name is used
            // only for the toast.
            Checks.checkNotNull(album != null ? album.id : null);
            ourInstance.deletePlayListNameById(album.id);
            ToastHelper.ToastInstance.showToast(host, album.name + " removed");
            // The dialog is dismissed after deletion and the toast; a null dialog is tolerated.
            if (arg0 != null) {
                arg0.dismiss();
            }
            return;
        }
        Checks.throwUninitializedPropertyAccessException("ourInstance");
        throw null;
    }
}
