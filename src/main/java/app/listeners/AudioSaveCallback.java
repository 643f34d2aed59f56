/*
 * Acts on a yes/no result about whether an audio file is already in a playlist. If it is, only a
 * toast is shown. Otherwise a Playlist row is built from the file's path, duration and mime type
 * with the tag "audio". That row goes to the CastViewModel's insert together with an
 * AddToPlaylistCallback, which toasts and closes the sheet when the insert completes. The view
 * model comes from a ViewModelProvider scoped to the activity, so later calls on the same activity
 * reuse one instance.
 */
package app.listeners;

import android.app.Application;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;

import java.util.Objects;

import app.checks.Checks;
import app.media.model.CastAudio;
import app.playlist.CastViewModel;
import app.playlist.ExistsCallback;
import app.playlist.Playlist;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;
import androidx.lifecycle.ViewModelProvider;

public final class AudioSaveCallback implements ExistsCallback {
        public final AudioListActivity activity;
        public final PlaylistName playlist;
        /**
         * Passed into each new Playlist row next to the file's own data.
         */
        public final int playlistId;
        public final CastAudio file;

        public AudioSaveCallback(AudioListActivity audioListActivity, PlaylistName playlistName, int playlistId, CastAudio castAudio) {
            this.activity = audioListActivity;
            this.playlist = playlistName;
            this.playlistId = playlistId;
            this.file = castAudio;
        }

        @Override // app.playlist.ExistsCallback
        public final void onResult(boolean exists) {
            if (exists) {
                ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
                AudioListActivity audioListActivity = this.activity;
                Objects.requireNonNull(audioListActivity);
                toastHelper.showToast(audioListActivity, "this file is already exists in " + this.playlist.name);
                // Nothing is inserted and the sheet stays open when the file is already present.
                return;
            }
            // The first argument is null and the rest come from the chosen file; the media type is
            // fixed as "audio" on this path.
            Playlist playlist = new Playlist(null, this.playlistId, this.file.path, this.file.duration, this.file.mimeType, "audio");
            AudioListActivity audioListActivity2 = this.activity;
            Application application = audioListActivity2.getApplication();
            Checks.checkNotNullExpressionValue(application, "application");
            PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(application);
            // ViewModelProvider returns the CastViewModel already held for this activity, or
            // builds one with the factory if none exists yet.
            ViewModelProvider viewModelProviderHelper = new ViewModelProvider(audioListActivity2, playlistViewModelFactory);
            CastViewModel castViewModel = (CastViewModel) viewModelProviderHelper.get(CastViewModel.class);
            // A null view model always ends in an exception here, so the insert below never runs
            // without one.
            if (castViewModel == null) {
                Checks.throwUninitializedProperty("ourInstance");
                throw null;
            }
            castViewModel.insertPlayList(playlist, new AddToPlaylistCallback(this.activity, this.playlist));
        }
    }
