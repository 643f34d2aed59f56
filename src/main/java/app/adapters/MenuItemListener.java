/*
 * Turns a popup menu choice on one row into a call on the owning adapter's listener, using a row
 * index fixed when this object was built.
 */
package app.adapters;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import app.media.model.CastAudio;

import popup.AnchoredMenu;

/**
 * Popup menu callback for one row. With kind 0 it acts on an AudioListAdapter for action_add; with
 * any other kind it acts on a RecentVideoAdapter for action_remove. Other menu items are ignored.
 */
public final class MenuItemListener implements AnchoredMenu.OnMenuItemClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's items, captured at construction and not read again when the menu
     * item is picked.
     */
    public final int position;

    public MenuItemListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                AudioListAdapter audioAdapter = (AudioListAdapter) adapter;
                if (menuItem.getItemId() == R.id.action_add) {
                    AudioListAdapter.OnAudioActionListener listener = audioAdapter.listener;
                    if (listener != null) {
                        // For AudioListAdapter this index counts ad rows too, and the entry there
                        // must be a CastAudio or the cast fails.
                        listener.onItemAction((CastAudio) audioAdapter.items.get(position));
                    }
                }
                return;
            }
            default: {
                RecentVideoAdapter recentVideoAdapter = (RecentVideoAdapter) adapter;
                if (menuItem.getItemId() == R.id.action_remove) {
                    RecentVideoAdapter.OnRecentVideoListener listener = recentVideoAdapter.listener;
                    if (listener != null) {
                        // Passes the entry at the captured index to onRemoveClick; this class does
                        // not change the list itself.
                        listener.onRemoveClick(recentVideoAdapter.items.get(position));
                    }
                }
                return;
            }
        }
    }
}
