/*
 * Video counterpart of AudioAlbumAdapter. It uses the same type split on AdItem, the same ad row
 * that starts loading an ad when created, and the same item_album row built by
 * AudioAlbumAdapter.bindAlbumRow. Folder rows show the bucket name and count, and route taps
 * through a PhotoClickListener of kind 1. Every item that is not an AdItem must be a VideoAlbum.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.media.model.VideoAlbum;
import common.AdItem;
import app.databinding.ItemAlbumBinding;
import app.databinding.AdListNativeBinding;

import java.util.List;

/**
 * Video folders (VideoAlbum) and ad rows (AdItem) of VideoAlbumActivity in one list. View type 0 is
 * an ad row and 1 a folder row.
 */
public final class VideoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Object> items;
    public VideoAlbumClickListener listener;
    /**
     * Handed to NativeAdLoader. It differs from the audio adapter's tag because it is this class's
     * simple name.
     */
    public final String tag = VideoAlbumAdapter.class.getSimpleName();

    public interface VideoAlbumClickListener {
        void onVideoAlbumClick(VideoAlbum videoAlbum);
    }

    public static final class AlbumHolder extends RecyclerView.ViewHolder {
        public final ItemAlbumBinding binding;

        public AlbumHolder(ItemAlbumBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(AdListNativeBinding binding) {
            super(binding.getRoot());
        }
    }

    public VideoAlbumAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AdItem ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            AdListNativeBinding binding = AdListNativeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            // Loaded once per created holder. onBindViewHolder never touches ad rows afterwards.
            new NativeAdLoader(tag).loadAd(context, binding.admobNative, null);
            return new AdHolder(binding);
        }
        // Shares the audio adapter's inflater, so a layout missing txtAlbum or txtCount throws
        // NullPointerException here too.
        return new AlbumHolder(AudioAlbumAdapter.bindAlbumRow(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumHolder) {
            VideoAlbum album = (VideoAlbum) items.get(position);
            ItemAlbumBinding binding = ((AlbumHolder) holder).binding;
            binding.txtAlbum.setText(album.bucketName);
            // For example, a count of 7 shows "7 videos".
            binding.txtCount.setText(album.count + " videos");
            // The listener carries this bind's album, replacing any earlier one on a recycled row.
            binding.container.setOnClickListener(new PhotoClickListener(this, album, 1));
        }
    }
}
