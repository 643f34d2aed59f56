/*
 * Handles a thumbnail pick on the photo cast screen by scrolling the pager to that index,
 * recording it as the current index, and then loading that photo.
 */
package app.listeners;

import app.adapters.CastPhotoAdapter;
import app.databinding.CastPhotoBinding;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

public final class CastPhotoSelectListener implements CastPhotoAdapter.OnPhotoSelectedListener {
	public final CastPhotoActivity activity;

	public CastPhotoSelectListener(CastPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPhotoSelected(int index) {
		CastPhotoBinding binding = this.activity.viewBinding;
		binding.recPhotoPager.scrollToPosition(index);
		CastPhotoActivity activity = this.activity;
		// Set before loadCurrentPhoto is called, so the load runs with the new selection already
		// recorded.
		activity.currentIndex = index;
		activity.loadCurrentPhoto();
	}
}
