/*
 * Shows a list of photos with one selected row marked by an overlay icon. The selected index lives
 * in selectedPosition. setSelectedPosition moves it and sends a SelectionPayload to the old and
 * new rows. The payload overload of onBindViewHolder then only flips the mark's visibility instead
 * of reloading the image. A full bind, used when there is no payload, loads the photo with Glide
 * and sets the mark from selectedPosition, so recycled rows come out right. Taps go through
 * PhotoSelectClickListener, which selects the row and then calls OnPhotoSelectedListener.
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

import app.databinding.ItemCastPhotoViewBinding;
import inflation.ViewInflater;
import app.media.model.CastPhoto;
import views.ViewFinder;

public final class CastPhotoAdapter extends RecyclerView.Adapter {
    public OnPhotoSelectedListener listener;
    public final Context context;
    public final List<CastPhoto> items;
    /**
     * Index of the row that shows the selection mark. It is set from the constructor, so a
     * starting value outside the list marks no row.
     */
    public int selectedPosition;

    // Payloads sent with change notifications to toggle only the selection mark
    public enum SelectionPayload {
        VISIBLE,
        INVISIBLE
    }

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(int i);
    }

    public static final class CastPhotoHolder extends RecyclerView.ViewHolder {
        public ItemCastPhotoViewBinding binding;

        public CastPhotoHolder(ItemCastPhotoViewBinding binder) {
            super(binder.getRoot());
            binding = binder;
        }
    }

    public CastPhotoAdapter(Context context, List<CastPhoto> list, int selectedPosition) {
        this.context = context;
        items = list;
        this.selectedPosition = selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        // Clears the mark on the old row before moving the index, then sets it on the new row.
        // Example: with 2 selected, tapping 5 sends INVISIBLE to row 2 and VISIBLE to row 5, and
        // neither image is reloaded.
        notifyItemChanged(selectedPosition, SelectionPayload.INVISIBLE);
        selectedPosition = position;
        notifyItemChanged(position, SelectionPayload.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void bindPhoto(CastPhotoHolder castPhotoHolder, int position) {
        // DiskCacheStrategy.ALL lets Glide keep results on disk, so binding the same path again
        // can be served from cache.
        Glide.with(context).load(items.get(position).path).diskCacheStrategy(DiskCacheStrategy.ALL).into((AppCompatImageView) castPhotoHolder.binding.imgPhoto);
        // The listener captures the position of this full bind, and a payload-only bind does not
        // replace it.
        castPhotoHolder.binding.itemLayout.setOnClickListener(new PhotoSelectClickListener(this, position));
        View appCompatImageView = (AppCompatImageView) castPhotoHolder.binding.imgSelected;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the row whose index equals
        // selectedPosition shows the mark.
        appCompatImageView.setVisibility((selectedPosition == position) ? 0 : 8);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((CastPhotoHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_cast_photo_view, viewGroup, false);
        // id reported when a required child view is absent
        int missingId = R.id.imgPhoto;
        // missingId is set to each id before its lookup, so the message names the first missing
        // view.
        AppCompatImageView imgPhoto = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgPhoto);
        if (imgPhoto != null) {
            missingId = R.id.imgSelected;
            AppCompatImageView imgSelected = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgSelected);
            if (imgSelected != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                // The root layout doubles as itemLayout, the click target for the whole row.
                return new CastPhotoHolder(new ItemCastPhotoViewBinding(layout, imgPhoto, imgSelected, layout));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        CastPhotoHolder castPhotoHolder = (CastPhotoHolder) holder;
        // A non-empty payload list means only the selection mark changed, so the image and click
        // listener from the last full bind stay as they are.
        if (!list.isEmpty()) {
            for (Object obj : list) {
                // Payloads are applied in order, so if INVISIBLE and VISIBLE reach the same row in
                // one bind, the later one wins. Any other payload object is ignored but still
                // skips the full bind.
                if (obj == SelectionPayload.VISIBLE) {
                    View appCompatImageView2 = (AppCompatImageView) castPhotoHolder.binding.imgSelected;
                    appCompatImageView2.setVisibility(0);
                } else if (obj == SelectionPayload.INVISIBLE) {
                    View appCompatImageView3 = (AppCompatImageView) castPhotoHolder.binding.imgSelected;
                    appCompatImageView3.setVisibility(8);
                }
            }
            return;
        }
        // An empty payload list falls back to the full bind.
        bindPhoto(castPhotoHolder, position);
    }
}
