/*
 * Completion callback for inserting a new playlist name from the video list: it toasts the title
 * followed by "added" and dismisses the bottom sheet it was given. VideoSaveCallback creates it
 * with its own activity, title and sheet.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.playlist.PlayListCallback;
import app.utils.ToastHelper;

public final class AddVideoCallback implements PlayListCallback {
        public final VideoListActivity activity;
        public final String title;
        public final BottomSheetDialog sheet;

        public AddVideoCallback(VideoListActivity videoListActivity, String title, BottomSheetDialog sheet) {
            this.activity = videoListActivity;
            this.title = title;
            this.sheet = sheet;
        }

        @Override // app.playlist.PlayListCallback
        public final void onComplete() {
            ToastHelper.Companion toastHelper = ToastHelper.ToastInstance;
            VideoListActivity videoListActivity = this.activity;
            Objects.requireNonNull(videoListActivity);
            toastHelper.showToast(videoListActivity, this.title + " added");
            // Dismisses the sheet passed to the constructor, not one read from the activity, so a
            // null sheet throws here.
            this.sheet.dismiss();
        }
    }
