/*
 * Lists named playlists as cards, each with a name and a more button. setItems swaps the whole
 * list and redraws every row. Bind hides the more button for an entry whose id is 0 and shows it
 * for all others. A card tap goes to PlaylistNameCardListener, and the more button goes to
 * PlaylistNameMenuListener kind 0, whose popup offers remove and rename actions that end in
 * PlaylistNameActionListener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.material.card.MaterialCardView;
import app.databinding.PlaylistNameItemBinding;
import inflation.ViewInflater;
import app.playlist.PlaylistName;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistNameAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<PlaylistName> items;
    /**
     * Nullable; card taps and menu picks are dropped while it is unset.
     */
    public PlaylistNameActionListener listener;

    public interface PlaylistNameActionListener {
        void onItemClick(PlaylistName playlistName);

        void onRemoveRequested(PlaylistName playlistName);

        void onRenameRequested(PlaylistName playlistName);
    }

    public static final class PlaylistNameViewHolder extends RecyclerView.ViewHolder {
        public PlaylistNameItemBinding binding;

        public PlaylistNameViewHolder(PlaylistNameItemBinding playlistNameItemBinding) {
            super((MaterialCardView) playlistNameItemBinding.root);
            this.binding = playlistNameItemBinding;
        }
    }

    public PlaylistNameAdapter(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.item_playlist_name, viewGroup, false);
        int missingId = R.id.imgMore;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, R.id.imgMore);
        if (appCompatImageView != null) {
            MaterialCardView materialCardView2 = (MaterialCardView) view;
            // txtName is looked up before missingId is switched to it, so the assignment below
            // runs only after that lookup has already failed.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, R.id.txtName);
            if (appCompatTextView != null) {
                return new PlaylistNameViewHolder(new PlaylistNameItemBinding(materialCardView2, appCompatImageView, materialCardView2, appCompatTextView));
            }
            missingId = R.id.txtName;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void setItems(List<PlaylistName> list) {
        this.items = list;
        // notifyDataSetChanged redraws all rows because the new list is not compared against the
        // old one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlaylistNameViewHolder playlistNameViewHolder = (PlaylistNameViewHolder) holder;
        // Reads by adapter position rather than the passed index.
        Integer num = this.items.get(playlistNameViewHolder.getAdapterPosition()).id;
        // An id of exactly 0 hides the more button with View.GONE (8), while a null or any other
        // id shows it with View.VISIBLE (0). Both branches are needed because recycled holders
        // keep the visibility set on them last.
        if (num != null && num.intValue() == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) playlistNameViewHolder.binding.imgMore;
            Checks.checkNotNullExpressionValue(appCompatImageView, "holder.binding.imgMore");
            appCompatImageView.setVisibility(8);
        } else {
            ((AppCompatImageView) playlistNameViewHolder.binding.imgMore).setVisibility(0);
        }
        ((AppCompatTextView) playlistNameViewHolder.binding.txtName).setText(this.items.get(playlistNameViewHolder.getAdapterPosition()).name);
        ((AppCompatImageView) playlistNameViewHolder.binding.imgMore).setOnClickListener(new PlaylistNameMenuListener(this, playlistNameViewHolder, 0));
        ((MaterialCardView) playlistNameViewHolder.binding.card).setOnClickListener(new PlaylistNameCardListener(this, playlistNameViewHolder));
    }
}
