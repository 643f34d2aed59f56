/*
 * Adds a video to a chosen playlist once the duplicate check has answered. If the check reports
 * the video as present, the user is told and nothing is stored. Otherwise a playlist entry is
 * built from the video's path, duration and MIME type and inserted through the activity-scoped
 * view model. The nested AddedCallback runs after the insert, confirms with a toast and dismisses
 * the activity's bottom sheet.
 */
package app.listeners;

import android.app.Application;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;

import b0.Checks;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.playlist.CastViewModel;
import app.playlist.Playlist;
import app.playlist.PlayListCallback;
import app.playlist.ExistsCallback;
import app.playlist.PlaylistName;
import app.playlist.PlaylistViewModelFactory;
import app.utils.ToastHelper;
import app.media.model.CastVideo;

public final class VideoAddCallback implements ExistsCallback {
    public final VideoListActivity activity;
    public final PlaylistName playlistName;
    /**
     * ID of the target playlist, stored on the new entry to link it to that playlist.
     */
    public final int playlistId;
    public final CastVideo video;

    public VideoAddCallback(VideoListActivity videoListActivity, PlaylistName playlistName, int i, CastVideo castVideo) {
        this.activity = videoListActivity;
        this.playlistName = playlistName;
        this.playlistId = i;
        this.video = castVideo;
    }

    @Override
    public final void onResult(boolean z) {
        VideoListActivity videoListActivity = this.activity;
        // true means the duplicate check found the video; the message names the playlist.
        if (z) {
            ToastHelper.ToastInstance.showToast(videoListActivity, "this file is already exists in " + this.playlistName.name);
            return;
        }
        int i = this.playlistId;
        CastVideo castVideo = this.video;
        // The first argument is left null and the type is fixed to "video"; the rest comes from
        // the playlist ID and the video.
        Playlist playlist = new Playlist(null, i, castVideo.path, castVideo.duration, castVideo.mimeType, "video");
        Application application = videoListActivity.getApplication();
        CastViewModel castViewModel = new ViewModelProvider(videoListActivity, new PlaylistViewModelFactory(application)).get(CastViewModel.class);
        if (castViewModel == null) {
            Checks.throwUninitializedProperty("ourInstance");
            throw null;
        }
        // The toast and the sheet dismissal wait for AddedCallback, which runs when the insert
        // reports completion.
        castViewModel.insertPlayList(playlist, new VideoAddCallback.AddedCallback(videoListActivity, this.playlistName));
    }

    public static final class AddedCallback implements PlayListCallback {
        public final VideoListActivity activity;
        public final PlaylistName playlistName;

        public AddedCallback(VideoListActivity videoListActivity, PlaylistName playlistName) {
            this.activity = videoListActivity;
            this.playlistName = playlistName;
        }

        @Override
        public final void onComplete() {
            VideoListActivity videoListActivity = this.activity;
            ToastHelper.ToastInstance.showToast(videoListActivity, "Added to " + this.playlistName.name);
            // The sheet is read from the activity when the insert completes. If that field was
            // never set, this throws instead of skipping.
            BottomSheetDialog appBottomSheet = videoListActivity.bottomSheetDialog;
            if (appBottomSheet != null) {
                appBottomSheet.dismiss();
            } else {
                Checks.throwUninitializedProperty("bottomSheetDialog");
                throw null;
            }
        }
    }
}
