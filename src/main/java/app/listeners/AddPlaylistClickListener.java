/*
 * Handles the save button of the add-playlist bottom sheet shown over AudioListActivity. On click
 * it trims the typed name. A non-empty name goes to CastViewModel.hasPlayListName inside a
 * PlaylistSaveCallback, which also carries the activity, the includeAll flag, the optional
 * playlist and the sheet, and that callback carries on once the name check answers. An empty name
 * only shows a toast and leaves the sheet open.
 */
package app.listeners;

import android.app.Application;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.DialogInputBinding;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddPlaylistClickListener implements View.OnClickListener {
    public final AudioListActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final DialogInputBinding dialogBinding;
    /**
     * Passed through unchanged to PlaylistSaveCallback; this listener never reads it itself.
     */
    public final boolean includeAll;
    public final PlaylistName playlistStore;

    public AddPlaylistClickListener(DialogInputBinding dialogInputBinding, AudioListActivity audioListActivity, boolean includeAll, PlaylistName playlistName, BottomSheetDialog bottomSheetDialog) {
        this.dialogBinding = dialogInputBinding;
        this.activity = audioListActivity;
        this.includeAll = includeAll;
        this.playlistStore = playlistName;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogInputBinding dialogInputBinding = this.dialogBinding;
        AudioListActivity audioListActivity = this.activity;
        boolean includeAll = this.includeAll;
        PlaylistName playlistName = this.playlistStore;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
         Intrinsics.checkNotNullParameter(dialogInputBinding, "$dialogAddPlaylistBinding");
         Intrinsics.checkNotNullParameter(audioListActivity, "this$0");
         Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Editable text = ((EditText) dialogInputBinding.edtPlaylistName).getText();
        // Trimming first means a name made only of spaces counts as empty, and "  Rock " becomes
        // "Rock" before both the length check and the lookup.
        String obj = String.valueOf(text != null ? StringsKt.trim(text) : null);
        if (obj.length() > 0) {
            Application application = audioListActivity.getApplication();
             Intrinsics.checkNotNullExpressionValue(application, "application");
            // The provider is scoped to the activity, so repeated clicks reuse one CastViewModel
            // held for it; the factory builds it with the application only when none is stored
            // yet.
            CastViewModel castViewModel = new androidx.lifecycle.ViewModelProvider(audioListActivity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
            if (castViewModel != null) {
                // This method never dismisses the sheet; it only passes the sheet on to the
                // callback along with the trimmed name.
                castViewModel.hasPlayListName(obj, new PlaylistSaveCallback(audioListActivity, obj, includeAll, playlistName, bottomSheetDialog));
                return;
            } else {
                 Intrinsics.throwUninitializedPropertyAccessException("ourInstance");
                throw null;
            }
        }
        // Reached only when the trimmed name is empty.
        ToastHelper.ToastInstance.showToast(audioListActivity, "Please enter playlist name");
    }
}
