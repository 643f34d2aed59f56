/*
 * Click listener shared by two adapters, which switches on kind at each click. Kind 0 reports the
 * tapped holder's current adapter position to PlaylistAdapter's listener. Any other kind reports
 * the position stored on a CastVideo to VideoListAdapter's listener. Both branches check owner and
 * payload for null first. Both read the adapter's listener on every click, so a listener set after
 * binding still receives taps.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import app.media.model.CastVideo;

/**
 * kind 0 expects a PlaylistAdapter and one of its holders. Any other kind expects a
 * VideoListAdapter and a CastVideo.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Kept as a raw adapter type and cast per kind in onClick. A wrong pairing with kind therefore
     * fails with ClassCastException only at the first tap.
     */
    public final RecyclerView.Adapter owner;
    /**
     * The payload's type must match kind, or the cast fails on click.
     */
    public final Object payload; // May be a RecyclerView.ViewHolder or a CastVideo depending on kind

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylistAdapter adapter = (PlaylistAdapter) this.owner;
                // The holder is stored rather than an index, so the value sent is read from the
                // holder when tapped, not when bound.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(holder, "$holder");
                PlaylistAdapter.PlaylistActionListener playlistActionListener = adapter.listener;
                // With no listener set, the tap is dropped.
                if (playlistActionListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                    // unbound or a layout is pending. That value is passed on unchanged.
                    playlistActionListener.onPlaylistClick(holder.getAdapterPosition());
                    break;
                }
                break;
            }
            default: {
                VideoListAdapter adapter = (VideoListAdapter) this.owner;
                CastVideo castVideo = (CastVideo) this.payload;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(castVideo, "$castVideo");
                VideoListAdapter.OnVideoActionListener onVideoActionListener = adapter.listener;
                // As in kind 0, a tap with no listener set does nothing.
                if (onVideoActionListener != null) {
                    // Sends the position stored on the CastVideo, not a value from the holder.
                    onVideoActionListener.onVideoClick(castVideo.position);
                    break;
                }
                break;
            }
        }
    }

    public RowClickListener(RecyclerView.Adapter owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
