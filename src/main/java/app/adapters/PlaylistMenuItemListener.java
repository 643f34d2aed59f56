/*
 * Handles the item chosen from a row's popup menu and forwards the matching list entry to the
 * owning adapter's listener. Kind 0 treats owner as a PlaylistAdapter and acts only on
 * action_remove. Any other kind treats owner as a VideoListAdapter, acts only on action_add and
 * casts the entry to CastVideo.
 */
package app.adapters;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import app.media.model.CastVideo;

import popup.AnchoredMenu;

public final class PlaylistMenuItemListener implements AnchoredMenu.OnMenuItemClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Adapter position captured when the popup was opened, used unchanged when an item is picked.
     */
    public final int position;

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                PlaylistAdapter adapter = (PlaylistAdapter) this.owner;
                int position = this.position;
                Checks.checkNotNullParameter(adapter, "this$0");
                // Other menu ids, or a missing listener, fall through without effect.
                if (menuItem.getItemId() == R.id.action_remove) {
                    PlaylistAdapter.PlaylistActionListener playlistActionListener = adapter.listener;
                    if (playlistActionListener != null) {
                        playlistActionListener.onRemoveRequested(adapter.items.get(position));
                        break;
                    }
                }
                break;
            }
            default: {
                VideoListAdapter adapter = (VideoListAdapter) this.owner;
                int position = this.position;
                Checks.checkNotNullParameter(adapter, "this$0");
                // The entry is cast to CastVideo, so the VideoListAdapter item at this position
                // must be one.
                if (menuItem.getItemId() == R.id.action_add) {
                    VideoListAdapter.OnVideoActionListener onVideoActionListener = adapter.listener;
                    if (onVideoActionListener != null) {
                        onVideoActionListener.onAddToPlaylistClick((CastVideo) adapter.items.get(position));
                        break;
                    }
                }
                break;
            }
        }
    }

    public PlaylistMenuItemListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
