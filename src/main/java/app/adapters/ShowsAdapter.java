/*
 * Adapter over a list of CastShows.Show passed in by the caller and never copied. Each holder
 * caches its three views once at creation. Each bind sets the name and type, loads the thumbnail
 * through AdUtilsKt.loadImage when there is one, and sets a RecyclerClickListener of kind 1 that
 * carries that show. Changes to the list reach the screen only when the caller notifies the
 * adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import java.util.List;

import app.ads.AdUtilsKt;
import app.media.model.CastShows;

/**
 * One row per show of the shows list (thumbnail, name, type); a tap hands the show to listener.
 */
public final class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.ShowHolder> {
    public OnShowClickListener listener;
    public final List<CastShows.Show> shows;

    public interface OnShowClickListener {
        void onShowClick(CastShows.Show show);
    }

    public static final class ShowHolder extends RecyclerView.ViewHolder {
        public final ImageView imgThumb;
        public final TextView txtName;
        public final TextView txtType;

        public ShowHolder(View view) {
            super(view);
            // Lookups run once per holder, so binds do not search the view tree again.
            imgThumb = view.findViewById(R.id.imgThumb);
            txtName = view.findViewById(R.id.txtName);
            txtType = view.findViewById(R.id.txtType);
        }
    }

    public ShowsAdapter(List<CastShows.Show> shows) {
        this.shows = shows;
    }

    @Override
    public final int getItemCount() {
        return shows.size();
    }

    @Override
    public final ShowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shows, parent, false));
    }

    @Override
    public final void onBindViewHolder(ShowHolder holder, int position) {
        CastShows.Show show = shows.get(position);
        holder.txtName.setText(show.getName());
        holder.txtType.setText(show.getType());
        // Only a non-null thumbnail is loaded. Otherwise imgThumb is not touched by this bind.
        if (show.getThumb() != null) {
            AdUtilsKt.loadImage(holder.imgThumb, show.getThumb());
        }
        // A new listener is made per bind for this position's show. It replaces the one a recycled
        // itemView carried before.
        holder.itemView.setOnClickListener(new RecyclerClickListener(this, show, 1));
    }
}
