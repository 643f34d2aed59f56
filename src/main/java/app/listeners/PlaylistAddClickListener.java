/*
 * Checks the playlist name typed into the input dialog and, if it is not blank, asks the
 * activity-scoped playlist view model whether that name already exists. The answer goes to
 * VideoSaveCallback together with the trimmed name, the add-after-create flag, the playlist name
 * object and the bottom sheet, and that callback continues the flow. Blank input only shows a
 * toast and dismisses nothing.
 */
package app.listeners;

import android.app.Application;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import b0.Checks;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
import app.playlist.CastViewModel;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.databinding.DialogInputBinding;
import app.utils.ToastHelper;

public final class PlaylistAddClickListener implements View.OnClickListener {
    public final DialogInputBinding binding;
    public final VideoListActivity activity;
    /**
     * Only passed on to VideoSaveCallback; this class never reads it.
     */
    public final boolean addItemAfterCreate;
    public final PlaylistName playlistName;
    public final BottomSheetDialog bottomSheetDialog;

    public PlaylistAddClickListener(DialogInputBinding dialogInputBinding, VideoListActivity videoListActivity, boolean z, PlaylistName playlistName, BottomSheetDialog bottomSheetDialog) {
        this.binding = dialogInputBinding;
        this.activity = videoListActivity;
        this.addItemAfterCreate = z;
        this.playlistName = playlistName;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogInputBinding dialogInputBinding = this.binding;
        VideoListActivity videoListActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        Editable text = ((EditText) dialogInputBinding.edtPlaylistName).getText();
        // Whitespace is trimmed before the check, so "  Road  " is looked up as "Road" and input
        // of only spaces counts as empty.
        String strValueOf = String.valueOf(text != null ? StringsKt.trim(text) : null);
        if (strValueOf.length() <= 0) {
            ToastHelper.ToastInstance.showToast(videoListActivity, "Please enter playlist name");
        } else {
            Application application = videoListActivity.getApplication();
            // The view model comes from a provider scoped to the activity, so repeated clicks
            // reuse one instance while the activity lives.
            CastViewModel castViewModel = new ViewModelProvider(videoListActivity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
            if (castViewModel == null) {
                Checks.throwUninitializedProperty("ourInstance");
                throw null;
            }
            // hasPlayListName gives its answer through the callback rather than as a return value.
            castViewModel.hasPlayListName(strValueOf, new VideoSaveCallback(videoListActivity, strValueOf, this.addItemAfterCreate, this.playlistName, bottomSheetDialog));
        }
    }
}
