/*
 * Adapter that mixes folder rows and ad rows in one untyped list. getItemViewType tells them apart
 * only by whether an item is an AdItem. onCreateViewHolder inflates a native ad layout and starts
 * an ad load for type 0, and builds an item_album row for any other type. onBindViewHolder fills
 * folder rows only, and routes a folder tap through a StarRatingClickListener of kind 1.
 * bindAlbumRow is also used by VideoAlbumAdapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdLoader;
import app.listeners.StarRatingClickListener;
import app.media.model.AudioAlbum;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import common.AdItem;
import app.databinding.ItemAlbumBinding;
import app.databinding.AdListNativeBinding;

import java.util.List;

/**
 * Audio folders (AudioAlbum) and ad rows (AdItem) of AudioAlbumActivity in one list. View type 0 is
 * an ad row and 1 a folder row.
 */
public final class AudioAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Every element that is not an AdItem must be an AudioAlbum, or the cast in onBindViewHolder
     * fails.
     */
    public final List<Object> items;
    public OnAlbumClickListener listener;
    /**
     * The simple class name, handed to NativeAdLoader for each ad row.
     */
    public final String tag = AudioAlbumAdapter.class.getSimpleName();

    public interface OnAlbumClickListener {
        void onAlbumClick(AudioAlbum audioAlbum);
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

    public AudioAlbumAdapter(Context context, List<Object> items) {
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
            // A new load starts for each created ad holder, not on bind. A recycled ad row
            // therefore keeps whatever was loaded into it when it was created.
            new NativeAdLoader(tag).loadAd(context, binding.admobNative, null);
            return new AdHolder(binding);
        }
        return new AlbumHolder(bindAlbumRow(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders fall through untouched, since their content comes from the load started at
        // creation.
        if (holder instanceof AlbumHolder) {
            AudioAlbum album = (AudioAlbum) items.get(position);
            ItemAlbumBinding binding = ((AlbumHolder) holder).binding;
            binding.txtAlbum.setText(album.bucketName);
            // For example, a count of 12 shows "12 songs".
            binding.txtCount.setText(album.count + " songs");
            // The listener holds this adapter and the album of this bind, so rebinding a recycled
            // row replaces it with the new album.
            binding.container.setOnClickListener(new StarRatingClickListener(this, album, 1));
        }
    }

    /**
     * Inflates item_album, shared by the audio and video folder lists.
     */
    static ItemAlbumBinding bindAlbumRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        // missingId tracks which lookup is under way, so the exception names the first absent
        // view: txtAlbum is checked first, then txtCount.
        int missingId = R.id.txtAlbum;
        AppCompatTextView txtAlbum = ViewBindings.findChildViewById(view, R.id.txtAlbum);
        if (txtAlbum != null) {
            missingId = R.id.txtCount;
            AppCompatTextView txtCount = ViewBindings.findChildViewById(view, R.id.txtCount);
            if (txtCount != null) {
                // The root ConstraintLayout is passed twice, once as root and once as container,
                // the view that receives the folder click.
                return new ItemAlbumBinding((ConstraintLayout) view, (ConstraintLayout) view, txtAlbum, txtCount);
            }
        }
        // Thrown when the layout lacks either id. The message holds the resource name of the
        // missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
