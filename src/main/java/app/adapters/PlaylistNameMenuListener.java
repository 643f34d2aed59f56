/*
 * Serves two unrelated click targets selected by kind. Kind 0 opens the playlist_name popup
 * anchored to the tapped more button and wires its picks to a PlaylistNameMenuItemListener. Any
 * other kind treats owner as a YoutubeAdapter and passes the bound MediaItem to that adapter's
 * click listener.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;

import popup.AnchoredMenu;
import youtube.MediaItem;

public final class PlaylistNameMenuListener implements View.OnClickListener {
    /**
     * Selects the branch and fixes the types that owner and argument are cast to.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object argument; // May be a RecyclerView.ViewHolder or a MediaItem depending on kind

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylistNameAdapter adapter = (PlaylistNameAdapter) this.owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(holder, "$holder");
                Checks.checkNotNullExpressionValue(view, "it");
                // The position is read when the button is tapped and frozen into the item
                // listener.
                int position = holder.getAdapterPosition();
                AnchoredMenu anchoredMenu = new AnchoredMenu(adapter.context, view);
                anchoredMenu.getMenuInflater().inflate(R.menu.playlist_name, anchoredMenu.menu);
                anchoredMenu.listener = new PlaylistNameMenuItemListener(adapter, position);
                anchoredMenu.show();
                break;
            }
            default: {
                YoutubeAdapter adapter = (YoutubeAdapter) this.owner;
                MediaItem item = (MediaItem) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                YoutubeAdapter.OnYoutubeClickListener onYoutubeClickListener = adapter.listener;
                // With no listener set on the adapter, the tap is ignored.
                if (onYoutubeClickListener != null) {
                    onYoutubeClickListener.onVideoClick(item);
                    break;
                }
                break;
            }
        }
    }

    public PlaylistNameMenuListener(RecyclerView.Adapter owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
