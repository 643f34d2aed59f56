/*
 * Shows a grid of photos with native ad slots interleaved, in a RecyclerView backed by one mixed
 * list. AdItem entries get view type 0 and a small native ad layout, and their ad load starts when
 * the holder is created. All other entries are cast to CastPhoto and shown as square image cells
 * of type 1, loaded with Glide on bind. A tap on a photo goes through PhotoClickListener kind 0,
 * which calls this adapter's listener with the photo's stored position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.databinding.PhotoListItemBinding;
import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.extras.SquareImageView;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import app.databinding.AdPhotosSmallNativeBinding;
import common.AdItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import inflation.ViewInflater;
import app.media.model.CastPhoto;
import views.ViewFinder;

import java.util.List;

public final class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds both AdItem and CastPhoto entries as passed in; callers that change the list must
     * notify the adapter.
     */
    public final List<Object> items;
    /**
     * Left null until a caller sets it; taps are dropped while it is null.
     */
    public PhotoPositionListener listener;
    public final String screenName;

    public interface PhotoPositionListener {
        void onPhotoClick(int i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The 0/1 split decides both which layout is inflated and whether bind does any work.
        return this.items.get(position) instanceof AdItem ? 0 : 1;
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(AdPhotosSmallNativeBinding activityPhotoAlbumBinding) {
            super(activityPhotoAlbumBinding.getRoot());
        }
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoListItemBinding binding;

        public PhotoViewHolder(PhotoListItemBinding photoListItemBinding) {
            super((ConstraintLayout) photoListItemBinding.root);
            this.binding = photoListItemBinding;
        }
    }

    public PhotoListAdapter(Context context, List<Object> list) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(list, "data");
        this.context = context;
        this.items = list;
        this.screenName = PhotoListAdapter.class.getSimpleName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        if (viewType != 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_photo_list, viewGroup, false);
            // A photo cell requires only the image view, so the error names imgPhoto directly.
            SquareImageView squareImageView = (SquareImageView) ViewFinder.find(view, R.id.imgPhoto);
            if (squareImageView != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                return new PhotoViewHolder(new PhotoListItemBinding(constraintLayout2, squareImageView, constraintLayout2));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgPhoto)));
        }
        View adView = ViewInflater.inflate(viewGroup, R.layout.ad_photos_small_native, viewGroup, false);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) adView;
        // Tracks the id currently being looked up, so the exception names whichever ad container
        // is missing first.
        int missingId = R.id.admobNative;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(adView, R.id.admobNative);
        if (frameLayout != null) {
            missingId = R.id.fbNative;
            NativeAdLayout nativeAdLayout = (NativeAdLayout) ViewFinder.find(adView, R.id.fbNative);
            if (nativeAdLayout != null) {
                AdPhotosSmallNativeBinding activityPhotoAlbumBinding = new AdPhotosSmallNativeBinding(constraintLayout3, constraintLayout3, frameLayout, nativeAdLayout);
                String str = this.screenName;
                Checks.checkNotNullExpressionValue(str, "screenName");
                // Only the admobNative frame is passed to the loader; the fbNative layout is
                // stored in the binding but not used here.
                new NativeAdLoader(str).loadAd(this.context, frameLayout, null);
                return new AdViewHolder(activityPhotoAlbumBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Ad holders are skipped on bind, so their content depends only on the load started when
        // they were created.
        if (holder instanceof PhotoViewHolder) {
            CastPhoto castPhoto = (CastPhoto) this.items.get(i);
            // Glide caches both the original and the resized image on disk, so cells that scroll
            // back into view reload faster.
            Glide.with(this.context).load(castPhoto.path).diskCacheStrategy(DiskCacheStrategy.ALL).into((SquareImageView) ((PhotoViewHolder) holder).binding.imgPhoto);
            ((ConstraintLayout) ((PhotoViewHolder) holder).binding.container).setOnClickListener(new PhotoClickListener(this, castPhoto, 0));
        }
    }
}
