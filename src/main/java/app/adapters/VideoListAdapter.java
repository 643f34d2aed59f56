/*
 * Shows a list that mixes local videos with native ad slots, using view type 0 for AdItem entries
 * and 1 for the rest. Video rows are inflated with a check that each required child view exists.
 * They are then bound with name, formatted duration and a Glide thumbnail from the video's path,
 * plus handlers for the row and its more button. Ad rows start loading a native ad when their
 * holder is created and are skipped on bind. OnVideoActionListener is a public field and may be
 * null.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.media.model.CastVideo;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import common.AdItem;
import app.utils.ToastHelper;
import app.databinding.ItemVideoListBinding;
import inflation.ViewInflater;
import app.databinding.AdListNativeBinding;
import views.ViewFinder;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public OnVideoActionListener listener;
    /**
     * Held as passed, not copied. Any entry that is not an AdItem must be a CastVideo, because
     * binding casts it without checking.
     */
    public final List<Object> items;
    /**
     * The simple class name, handed to NativeAdLoader for each ad slot.
     */
    public final String tag;

    public interface OnVideoActionListener {
        void onVideoClick(int position);

        void onAddToPlaylistClick(CastVideo castVideo);
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public ItemVideoListBinding binding;

        public VideoHolder(ItemVideoListBinding binder) {
            super(binder.root);
            binding = binder;
        }
    }

    public static final class VideoAdHolder extends RecyclerView.ViewHolder {
        public VideoAdHolder(AdListNativeBinding binder) {
            super(binder.getRoot());
        }
    }

    public VideoListAdapter(Context context, List<Object> list) {
        this.context = context;
        items = list;
        tag = VideoListAdapter.class.getSimpleName();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder compares this value against 0, so the two must change together.
        return !(items.get(position) instanceof AdItem) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_video_list, viewGroup, false);
            // id reported when a required child view is absent
            int missingId = R.id.imgMore;
            // missingId is set to each id before its lookup, so the exception names the first
            // absent view in the order imgMore, imgThumb, txtDuration, txtName, view1. The divider
            // is only checked, not stored.
            AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgMore);
            if (imgMore != null) {
                missingId = R.id.imgThumb;
                ShapeableImageView imgThumb = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.imgThumb);
                if (imgThumb != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = R.id.txtDuration;
                    AppCompatTextView txtDuration = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.txtDuration);
                    if (txtDuration != null) {
                        missingId = R.id.txtName;
                        AppCompatTextView txtName = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.txtName);
                        if (txtName != null) {
                            missingId = R.id.view1;
                            if ((MaterialDivider) ViewFinder.findChildViewById(view, R.id.view1) != null) {
                                // The root is passed both as binding root and as itemLayout, so
                                // the whole row takes the tap.
                                return new VideoHolder(new ItemVideoListBinding(layout, imgMore, imgThumb, layout, txtDuration, txtName));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AdListNativeBinding inflate = AdListNativeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        String str = tag;
        // Loading at holder creation rather than on bind means a recycled ad holder keeps its ad
        // instead of requesting another.
        new NativeAdLoader(str).loadAd(context, (FrameLayout) inflate.admobNative, null);
        return new VideoAdHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Ad holders fall through untouched, since their content was set up when they were
        // created.
        if (holder instanceof VideoHolder) {
            // Uses the bound index i, unlike AudioListAdapter, which reads the holder's adapter
            // position.
            CastVideo castVideo = (CastVideo) items.get(i);
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.binding.txtName.setText(castVideo.name);
            // castVideo.duration goes through formatDuration before display.
            videoHolder.binding.txtDuration.setText(ToastHelper.ToastInstance.formatDuration(castVideo.duration));
            // DiskCacheStrategy.ALL lets later binds of the same path take the thumbnail from
            // Glide's disk cache.
            Glide.with(context).load(castVideo.path).diskCacheStrategy(DiskCacheStrategy.ALL).into(videoHolder.binding.imgThumb);
            videoHolder.binding.itemLayout.setOnClickListener(new RowClickListener(this, castVideo, 1));
            videoHolder.binding.imgMore.setOnClickListener(new MenuOpenListener(this, holder, 1));
        }
    }
}
