/*
 * Acts on a yes/no result for a video playlist title. If the result is true, only a toast is shown
 * and nothing is saved. Otherwise, when createNew is set, a new PlaylistName with the title is
 * inserted through the activity-scoped CastViewModel. In that case an AddVideoCallback toasts and
 * dismisses the sheet once the insert completes. When createNew is not set, the entry in item is
 * renamed to the title by id. The toast and dismissal then follow at once, because no completion
 * callback is passed.
 */
package app.listeners;

import android.app.Application;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.checks.Checks;
import app.playlist.CastViewModel;
import app.playlist.ExistsCallback;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;
import androidx.lifecycle.ViewModelProvider;

public final class VideoSaveCallback implements ExistsCallback {
        public final VideoListActivity activity;
        public final String title;
        /**
         * Chooses between inserting a new name and renaming item; when false, item must be
         * non-null and carry an id.
         */
        public final boolean createNew;
        /**
         * Read only on the rename path, so it may be null when createNew is true.
         */
        public final PlaylistName item;
        public final BottomSheetDialog sheet;

        public VideoSaveCallback(VideoListActivity videoListActivity, String title, boolean createNew, PlaylistName playlistName, BottomSheetDialog sheet) {
            this.activity = videoListActivity;
            this.title = title;
            this.createNew = createNew;
            this.item = playlistName;
            this.sheet = sheet;
        }

        @Override // app.playlist.ExistsCallback
        public final void onResult(boolean exists) {
            if (exists) {
                ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
                VideoListActivity videoListActivity = this.activity;
                Objects.requireNonNull(videoListActivity);
                // Nothing is saved and the sheet is left open on this path.
                toastHelper.showToast(videoListActivity, this.title + " already exists");
                return;
            }
            if (this.createNew) {
                // The new entry carries only the title; its first argument is left null.
                PlaylistName playlist = new PlaylistName(null, this.title);
                VideoListActivity videoListActivity2 = this.activity;
                Application application = videoListActivity2.getApplication();
                Checks.checkNotNullExpressionValue(application, "application");
                PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(application);
                ViewModelProvider viewModelProviderHelper = new ViewModelProvider(videoListActivity2, playlistViewModelFactory);
                CastViewModel castViewModel = (CastViewModel) viewModelProviderHelper.get(CastViewModel.class);
                if (castViewModel != null) {
                    castViewModel.insertPlayListName(playlist, new AddVideoCallback(this.activity, this.title, this.sheet));
                    // Returning here keeps the insert and the rename below from both running.
                    return;
                } else {
                    // A null view model always ends in an exception, so neither the insert nor the
                    // rename runs.
                    Checks.throwUninitializedProperty("ourInstance");
                    throw null;
                }
            }
            VideoListActivity videoListActivity3 = this.activity;
            Application application2 = videoListActivity3.getApplication();
            Checks.checkNotNullExpressionValue(application2, "application");
            PlaylistViewModelFactory playlistViewModelFactory2 = new PlaylistViewModelFactory(application2);
            ViewModelProvider viewModelProviderHelper2 = new ViewModelProvider(videoListActivity3, playlistViewModelFactory2);
            CastViewModel castViewModel2 = (CastViewModel) viewModelProviderHelper2.get(CastViewModel.class);
            if (castViewModel2 != null) {
                String str = this.title;
                PlaylistName playlistName = this.item;
                // A null item and an item with a null id both reach checkNotNull as null and fail
                // before any update.
                Integer num = playlistName == null ? null : playlistName.id;
                Checks.checkNotNull(num);
                // No callback is passed to the update, so the toast and dismissal below follow the
                // call directly.
                castViewModel2.updatePlayListNameById(str, num);
                ToastHelper.Companion toastHelper2 = ToastHelper.ToastInstance;
                VideoListActivity videoListActivity4 = this.activity;
                Objects.requireNonNull(videoListActivity4);
                toastHelper2.showToast(videoListActivity4, this.title + " updated");
                this.sheet.dismiss();
                return;
            }
            Checks.throwUninitializedProperty("ourInstance");
            throw null;
        }
    }
