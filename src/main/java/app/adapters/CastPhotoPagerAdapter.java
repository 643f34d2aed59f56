/*
 * Feeds a pager with one page per photo. Each page holds a single image view that Glide fills from
 * the photo's path. There is no selection state and no click handling, and the list is held as
 * passed, so its size sets the page count.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.databinding.ItemCastPhotoPagerBinding;
import inflation.ViewInflater;
import app.media.model.CastPhoto;
import views.ViewFinder;

public final class CastPhotoPagerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<CastPhoto> items;

    public static final class CastPhotoPagerHolder extends RecyclerView.ViewHolder {
        public ItemCastPhotoPagerBinding binding;

        public CastPhotoPagerHolder(ItemCastPhotoPagerBinding binder) {
            super(binder.root);
            binding = binder;
        }
    }

    public CastPhotoPagerAdapter(Context context, List<CastPhoto> list) {
        this.context = context;
        items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_cast_photo_pager, viewGroup, false);
        // Only imgPhoto is required, and a layout without it fails at holder creation with the
        // view's resource name in the message.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgPhoto);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgPhoto)));
        }
        // The page layout's root must be a ConstraintLayout, or this cast fails.
        return new CastPhotoPagerHolder(new ItemCastPhotoPagerBinding((ConstraintLayout) view, appCompatImageView));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Uses the bound index i directly. With DiskCacheStrategy.ALL, paging back to a photo
        // already shown can be served from Glide's disk cache.
        Glide.with(context).load(items.get(i).path).diskCacheStrategy(DiskCacheStrategy.ALL).into(((CastPhotoPagerHolder) holder).binding.imgPhoto);
    }
}
