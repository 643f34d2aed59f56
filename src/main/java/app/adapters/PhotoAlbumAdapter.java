/*
 * Shows a grid of photo albums mixed with native ad slots in a RecyclerView. The shared items list
 * holds both kinds of entry: AdItem instances become ad rows of view type 0, and every other entry
 * is cast to PhotoAlbum and shown as an album cell of type 1. An ad row starts loading its ad when
 * its holder is created, while an album cell loads its cover image with Glide on each bind. Taps
 * on an album go through DispatchClickListener kind 0 back to this adapter's listener field.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.extras.SquareImageView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import app.databinding.AdPhotoBinding;
import app.databinding.PhotoAlbumItemBinding;
import common.AdItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import inflation.ViewInflater;
import app.media.model.PhotoAlbum;
import views.ViewFinder;

import java.util.List;

public final class PhotoAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference as passed in; callers that change this list must notify the adapter
     * themselves, since nothing here does.
     */
    public final List<Object> items;
    /**
     * May stay null, in which case DispatchClickListener ignores album taps.
     */
    public AlbumClickListener listener;
    /**
     * Simple class name, here "PhotoAlbumAdapter", passed to each NativeAdLoader created for an ad
     * row.
     */
    public final String screenName;

    public interface AlbumClickListener {
        void onAlbumClick(PhotoAlbum photoAlbum);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad entries map to 0 and everything else maps to 1. Both create and bind rely on this
        // split, so a non-ad entry that is not a PhotoAlbum fails at bind with a
        // ClassCastException.
        return this.items.get(position) instanceof AdItem ? 0 : 1;
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(AdPhotoBinding adPhotoBinding) {
            super(adPhotoBinding.root);
        }
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public PhotoAlbumItemBinding binding;

        public AlbumViewHolder(PhotoAlbumItemBinding photoAlbumItemBinding) {
            super(photoAlbumItemBinding.root);
            this.binding = photoAlbumItemBinding;
        }
    }

    public PhotoAlbumAdapter(Context context, List<Object> list) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(list, "data");
        this.context = context;
        this.items = list;
        this.screenName = PhotoAlbumAdapter.class.getSimpleName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        if (viewType != 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_photo_album, viewGroup, false);
            // Each required view is looked up in turn, and missingId is advanced before each
            // lookup. The exception below therefore names the first view the layout lacks, for
            // example txtCount when only that id is absent.
            int missingId = R.id.imgPhoto;
            SquareImageView squareImageView = (SquareImageView) ViewFinder.find(view, R.id.imgPhoto);
            if (squareImageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.txtAlbum;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, R.id.txtAlbum);
                if (appCompatTextView != null) {
                    missingId = R.id.txtCount;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(view, R.id.txtCount);
                    if (appCompatTextView2 != null) {
                        return new AlbumViewHolder(new PhotoAlbumItemBinding(constraintLayout, squareImageView, constraintLayout, appCompatTextView, appCompatTextView2));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            View adView = ViewInflater.inflate(viewGroup, R.layout.ad_native, viewGroup, false);
            FrameLayout frameLayout2 = (FrameLayout) adView;
            int missingId = R.id.admobNative;
            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.find(adView, R.id.admobNative);
            if (frameLayout3 != null) {
                missingId = R.id.fbNative;
                // The fbNative layout must exist in the inflated view even though the binding does
                // not keep it.
                if (((NativeAdLayout) ViewFinder.find(adView, R.id.fbNative)) != null) {
                    AdPhotoBinding adPhotoBinding = new AdPhotoBinding(frameLayout2, frameLayout2, frameLayout3);
                    String str = this.screenName;
                    Checks.checkNotNullExpressionValue(str, "screenName");
                    // Ad loading is started once per created holder; onBindViewHolder does nothing
                    // for ad rows.
                    new NativeAdLoader(str).loadAd(this.context, frameLayout3, null);
                    return new AdViewHolder(adPhotoBinding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Only album cells are bound here; ad rows were filled when their holders were created.
        if (holder instanceof AlbumViewHolder) {
            PhotoAlbum photoAlbum = (PhotoAlbum) this.items.get(i);
            // DiskCacheStrategy.ALL keeps both the original and the resized image in Glide's disk
            // cache, so cells scrolled back into view reload faster.
            Glide.with(this.context).load(photoAlbum.path).diskCacheStrategy(DiskCacheStrategy.ALL).into(((AlbumViewHolder) holder).binding.imgPhoto);
            ((AlbumViewHolder) holder).binding.txtAlbum.setText(photoAlbum.bucketName);
            ((AlbumViewHolder) holder).binding.txtCount.setText(photoAlbum.count + " photos");
            ((AlbumViewHolder) holder).binding.container.setOnClickListener(new DispatchClickListener(this, photoAlbum, 0));
        }
    }
}
