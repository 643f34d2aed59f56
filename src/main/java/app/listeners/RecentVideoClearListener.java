/*
 * Confirm handler for clearing recent videos, which launches DeleteAllRecentVideosCoroutine in the
 * scope CoroutineHelper derives from the activity's CastViewModel and then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import app.async.CoroutineHelper;
import androidx.lifecycle.ViewModelProvider;
import app.playlist.CastViewModel;
import app.playlist.DeleteAllRecentVideosCoroutine;
import app.playlist.PlaylistViewModelFactory;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;

public final class RecentVideoClearListener implements DialogInterface.OnClickListener {
	public final RecentVideoActivity activity;

	public RecentVideoClearListener(RecentVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface di, int which) {
		RecentVideoActivity activity = this.activity;
		PlaylistViewModelFactory factory = new PlaylistViewModelFactory(activity.getApplication());
		CastViewModel viewModel = new ViewModelProvider(activity, factory).get(CastViewModel.class);
		// The launch returns without waiting for the deletion, so the dialog is dismissed while
		// the work may still be running.
		CoroutineHelper.launch(CoroutineHelper.scopeOf(viewModel), null, new DeleteAllRecentVideosCoroutine(viewModel, null), 3);
		if (di != null) {
			di.dismiss();
		}
	}
}
