/*
 * Lists media routes and reports a tapped route through OnCastDeviceListener. Each row shows the
 * friendly name of the CastDevice read from its route's extras. The click handler resolves the
 * row's position only when tapped, so the route handed back matches the row at that moment. The
 * devices list is public and starts empty, and nothing here notifies the adapter when it changes,
 * so callers that fill or replace it must do so.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.CastDevice;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemCastDeviceBinding;
import inflation.ViewInflater;
import views.ViewFinder;

public final class CastDeviceAdapter extends RecyclerView.Adapter {
    public OnCastDeviceListener listener;
    /**
     * Starts empty, and its size is the row count.
     */
    public List<MediaRouter.RouteInfo> devices = new ArrayList<>();

    public interface OnCastDeviceListener {
        void onDeviceClick(MediaRouter.RouteInfo routeInfo);
    }

    public static final class CastDeviceHolder extends RecyclerView.ViewHolder {
        public ItemCastDeviceBinding binding;

        public CastDeviceHolder(ItemCastDeviceBinding binder) {
            super((MaterialCardView) binder.root);
            binding = binder;
        }
    }

    public CastDeviceAdapter(Context context) {
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_cast_device, viewGroup, false);
        // id reported when a required child view is absent
        int missingId = R.id.imgIcon;
        // imgIcon is checked first, and missingId moves to txtCastDevice only once imgIcon is
        // found, so the message names whichever view is absent.
        AppCompatImageView imgIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.imgIcon);
        if (imgIcon != null) {
            MaterialCardView cardView = (MaterialCardView) view;
            AppCompatTextView txtCastDevice = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.txtCastDevice);
            if (txtCastDevice != null) {
                // The card root serves both as binding root and as cardView, the row's click
                // target.
                return new CastDeviceHolder(new ItemCastDeviceBinding(cardView, imgIcon, cardView, txtCastDevice));
            }
            missingId = R.id.txtCastDevice;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CastDeviceHolder castDeviceHolder = (CastDeviceHolder) holder;
        // getFromBundle gives null when the route's extras hold no Cast device, and the text is
        // then set to null, which shows as empty. The click listener gets the holder, not an
        // index, and reads the position when tapped.
        CastDevice device = CastDevice.getFromBundle(devices.get(castDeviceHolder.getAdapterPosition()).getExtras());
        ((AppCompatTextView) castDeviceHolder.binding.txtCastDevice).setText(device != null ? device.getFriendlyName() : null);
        ((MaterialCardView) castDeviceHolder.binding.cardView).setOnClickListener(new RecyclerClickListener(this, castDeviceHolder, 0));
    }
}
