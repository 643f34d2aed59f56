/*
 * Maps a picked popup item for a playlist name to the adapter listener's remove or rename
 * callback. It passes the entry at the position fixed when the menu opened.
 */
package app.adapters;

import android.view.MenuItem;

import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;

import popup.AnchoredMenu;

public final class PlaylistNameMenuItemListener implements AnchoredMenu.OnMenuItemClickListener {
    public final PlaylistNameAdapter owner;
    /**
     * Captured when the popup was built and used as-is when an item is picked, even if the list
     * has changed since.
     */
    public final int position;

    public PlaylistNameMenuItemListener(PlaylistNameAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        PlaylistNameAdapter adapter = this.owner;
        int position = this.position;
        Checks.checkNotNullParameter(adapter, "this$0");
        // Ids other than action_remove and action_rename are ignored, as is any pick made while
        // the listener is null.
        switch (menuItem.getItemId()) {
            case R.id.action_remove:
                PlaylistNameAdapter.PlaylistNameActionListener playlistNameActionListener = adapter.listener;
                if (playlistNameActionListener != null) {
                    playlistNameActionListener.onRemoveRequested(adapter.items.get(position));
                    break;
                }
                break;
            case R.id.action_rename:
                PlaylistNameAdapter.PlaylistNameActionListener playlistNameActionListener2 = adapter.listener;
                if (playlistNameActionListener2 != null) {
                    playlistNameActionListener2.onRenameRequested(adapter.items.get(position));
                    break;
                }
                break;
        }
    }
}
