/*
 * Lists saved playlist entries, each showing a thumbnail, a formatted duration and a file name
 * taken from the entry's path. The items list starts empty and is replaced or filled by callers,
 * who must also notify the adapter. A row tap goes to RowClickListener kind 0. The more button
 * opens a popup through MenuOpenListener kind 0, and the popup's remove item reaches
 * PlaylistActionListener.onRemoveRequested via PlaylistMenuItemListener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.bumptech.glide.Glide;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import app.databinding.PlaylistItemBinding;
import app.utils.ToastHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import inflation.ViewInflater;
import app.playlist.Playlist;
import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public and mutable; bind reads it by adapter position, so its contents must match what the
     * RecyclerView was last notified of.
     */
    public List<Playlist> items;
    /**
     * Nullable; the remove menu action does nothing while it is unset.
     */
    public PlaylistActionListener listener;

    /**
     * The host implements these callbacks; onRemoveRequested receives the Playlist at the position
     * captured when the popup opened.
     */
    public interface PlaylistActionListener {
        void onPlaylistClick(int i);

        void onRemoveRequested(Playlist playlist);
    }

    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public PlaylistItemBinding binding;

        public PlaylistViewHolder(PlaylistItemBinding playlistItemBinding) {
            super(playlistItemBinding.root);
            this.binding = playlistItemBinding;
        }
    }

    public PlaylistAdapter(Context context) {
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
        View view = ViewInflater.inflate(viewGroup, R.layout.item_playlist, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view, for example txtDuration if the more button and thumbnail exist but txtDuration
        // does not.
        int missingId = R.id.imgMore;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, R.id.imgMore);
        if (appCompatImageView != null) {
            missingId = R.id.imgThumb;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(view, R.id.imgThumb);
            if (shapeableImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.txtDuration;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, R.id.txtDuration);
                if (appCompatTextView != null) {
                    missingId = R.id.txtName;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(view, R.id.txtName);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.view1;
                        // The divider must exist in the layout, even though the binding does not
                        // keep a reference to it.
                        if (((MaterialDivider) ViewFinder.find(view, R.id.view1)) != null) {
                            return new PlaylistViewHolder(new PlaylistItemBinding(constraintLayout, appCompatImageView, shapeableImageView, constraintLayout, appCompatTextView, appCompatTextView2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        // Reads by getAdapterPosition() rather than the passed index; both agree during a normal
        // bind.
        Playlist playlist = this.items.get(playlistViewHolder.getAdapterPosition());
        // Only "video" playlists load a thumbnail. For other types, imgThumb is cleared.
        if (Checks.areEqual(playlist.type, "video")) {
            Glide.with(this.context).load(playlist.path).diskCacheStrategy(DiskCacheStrategy.ALL).into(playlistViewHolder.binding.imgThumb);
        } else {
            playlistViewHolder.binding.imgThumb.setImageDrawable(null);
        }
        // ToastHelper's formatDuration turns the stored duration into the display text.
        playlistViewHolder.binding.txtDuration.setText(ToastHelper.ToastInstance.formatDuration(playlist.duration));
        // Shows only the last path segment, so "/storage/Movies/clip.mp4" displays as "clip.mp4".
        playlistViewHolder.binding.txtName.setText(new File(playlist.path).getName());
        playlistViewHolder.binding.container.setOnClickListener(new RowClickListener(this, playlistViewHolder, 0));
        // MenuOpenListener keeps the holder and reads its position only when the more button is
        // tapped.
        playlistViewHolder.binding.imgMore.setOnClickListener(new MenuOpenListener(this, playlistViewHolder, 0));
    }
}
