/*
 * Turns a settled swipe in the big photo pager into a change of the current photo.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;

/**
 * Scroll listener of the big photo pager. When a swipe settles on another photo, that photo
 * becomes the current one: the thumbnail strip follows and the photo is cast.
 */
public final class CastPhotoScrollListener extends RecyclerView.OnScrollListener {
    public final CastPhotoActivity activity;

    public CastPhotoScrollListener(CastPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state counts; dragging and settling states are skipped, so one swipe gives
        // at most one cast.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Only a fully visible item counts. While two pages share the screen the result is
        // NO_POSITION, and nothing changes.
        int position = layoutManager != null ? layoutManager.findFirstCompletelyVisibleItemPosition() : RecyclerView.NO_POSITION;
        // Comparing against currentIndex skips a swipe that settles back on the same photo, which
        // avoids casting it again.
        if (position == RecyclerView.NO_POSITION || position == activity.currentIndex) {
            return;
        }
        // Set first, so the strip, the adapter and loadCurrentPhoto all see the new position.
        activity.currentIndex = position;
        activity.viewBinding.recPhotoView.scrollToPosition(position);
        activity.photoAdapter.setSelectedPosition(position);
        activity.loadCurrentPhoto();
    }
}
