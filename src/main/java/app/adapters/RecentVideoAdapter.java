/*
 * Adapter for recently cast videos, built by hand from item_video_list with ViewBindings lookups.
 * Each bind does four things: it shows the file name taken from the path and the duration
 * formatted by ToastHelper, loads a Glide thumbnail from the same path, wires a row tap to
 * ItemClickListener of kind 1, and wires the more button to RowMenuOpenListener of kind 1, which
 * opens the remove menu. items starts empty, so the list shows nothing until the activity assigns
 * a list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.playlist.RecentVideo;
import app.utils.ToastHelper;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import app.databinding.ItemVideoListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The recently cast videos of RecentVideoActivity in item_video_list rows. items is replaced
 * wholesale by the activity's observer, which then notifies the adapter.
 */
public final class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.RecentVideoHolder> {
    public final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first assignment. Assigning a
     * new list does not notify the adapter by itself.
     */
    public List<RecentVideo> items = new ArrayList<>();
    public OnRecentVideoListener listener;

    public interface OnRecentVideoListener {
        void onItemClick(RecentVideo recentVideo);

        void onRemoveClick(RecentVideo recentVideo);
    }

    public static final class RecentVideoHolder extends RecyclerView.ViewHolder {
        public final ItemVideoListBinding binding;

        public RecentVideoHolder(ItemVideoListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public RecentVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecentVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
        AppCompatImageView imgMore = ViewBindings.findChildViewById(view, R.id.imgMore);
        ShapeableImageView imgThumb = ViewBindings.findChildViewById(view, R.id.imgThumb);
        AppCompatTextView txtDuration = ViewBindings.findChildViewById(view, R.id.txtDuration);
        AppCompatTextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
        // The root is cast once and used twice: as the binding's root and as itemLayout, the view
        // that receives the row tap.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new RecentVideoHolder(new ItemVideoListBinding(layout, imgMore, imgThumb, layout, txtDuration, txtName));
    }

    @Override
    public void onBindViewHolder(RecentVideoHolder holder, int position) {
        RecentVideo recentVideo = items.get(position);
        // Only the last path segment is shown. For example, /storage/emulated/0/Movies/clip.mp4
        // shows clip.mp4.
        holder.binding.txtName.setText(new File(recentVideo.path).getName());
        holder.binding.txtDuration.setText(ToastHelper.ToastInstance.formatDuration(recentVideo.duration));
        // Glide decodes the thumbnail from the file at path. DiskCacheStrategy.ALL caches both the
        // source data and the transformed result, so scrolling back to a row does not decode it
        // again.
        Glide.with(context).load(recentVideo.path).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.imgThumb);
        // A tap casts the video again; the more button offers to remove it from the list.
        holder.binding.itemLayout.setOnClickListener(new ItemClickListener(this, recentVideo, 1));
        // The holder, not the bound position, is passed. RowMenuOpenListener reads the adapter
        // position when tapped, which stays correct after rows above it are removed.
        holder.binding.imgMore.setOnClickListener(new RowMenuOpenListener(this, holder, 1));
    }
}
