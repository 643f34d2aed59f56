/*
 * Forwards a tap on a playlist-name card to the adapter's listener, passing the entry at the
 * holder's current position.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

public final class PlaylistNameCardListener implements View.OnClickListener {
    public final PlaylistNameAdapter owner;
    /**
     * Keeps the holder rather than an index, so the position is looked up at tap time and reflects
     * any moves since binding.
     */
    public final PlaylistNameAdapter.PlaylistNameViewHolder holder;

    public PlaylistNameCardListener(PlaylistNameAdapter owner, PlaylistNameAdapter.PlaylistNameViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PlaylistNameAdapter adapter = this.owner;
        PlaylistNameAdapter.PlaylistNameViewHolder holder = this.holder;
        Checks.checkNotNullParameter(adapter, "this$0");
        Checks.checkNotNullParameter(holder, "$holder");
        PlaylistNameAdapter.PlaylistNameActionListener playlistNameActionListener = adapter.listener;
        // With no listener set, or a row no longer in the list, the tap is dropped.
        int position = holder.getAdapterPosition();
        if (playlistNameActionListener != null && position != RecyclerView.NO_POSITION) {
            playlistNameActionListener.onItemClick(adapter.items.get(position));
        }
    }
}
