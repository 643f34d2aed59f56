/*
 * Completion callback for adding an audio file to a playlist. It shows a toast naming the playlist
 * and then dismisses the activity's bottom sheet. AudioSaveCallback creates it and passes it to
 * the view model's insert, so onComplete runs once that insert reports completion.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

import java.util.Objects;

import app.checks.Checks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.playlist.PlayListCallback;
import app.playlist.PlaylistName;
import app.utils.ToastHelper;

public final class AddToPlaylistCallback implements PlayListCallback {
        public final AudioListActivity activity;
        public final PlaylistName playlist;

        public AddToPlaylistCallback(AudioListActivity audioListActivity, PlaylistName playlistName) {
            this.activity = audioListActivity;
            this.playlist = playlistName;
        }

        @Override // app.playlist.PlayListCallback
        public final void onComplete() {
            ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
            AudioListActivity audioListActivity = this.activity;
            Objects.requireNonNull(audioListActivity);
            toastHelper.showToast(audioListActivity, "Added to " + this.playlist.name);
            // The sheet is read from the activity at completion time, not captured, so it must
            // have been assigned by then.
            BottomSheetDialog dialog = this.activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                // This branch always ends in an exception, either from throwUninitializedProperty
                // or from throw null, so a missing sheet is never skipped silently.
                Checks.throwUninitializedProperty("bottomSheetDialog");
                throw null;
            }
        }
    }
