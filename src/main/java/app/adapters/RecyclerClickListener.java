/*
 * Routes a row tap to the owning adapter's listener, with kind choosing the casts. Kind 0 expects
 * a CastDeviceAdapter and its row holder, and any other value expects a ShowsAdapter and a
 * CastShows.Show.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.CastShows;

public final class RecyclerClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object data;

    public RecyclerClickListener(RecyclerView.Adapter adapter, Object data, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CastDeviceAdapter adapter = (CastDeviceAdapter) owner;
                RecyclerView.ViewHolder holder = (CastDeviceAdapter.CastDeviceHolder) data;
                CastDeviceAdapter.OnCastDeviceListener listener = adapter.listener;
                // Read at tap time from the holder, so the route matches the row's current place.
                // NO_POSITION, such as for a row already removed, sends nothing.
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onDeviceClick(adapter.devices.get(position));
                }
                return;
            }
            default: {
                ShowsAdapter adapter = (ShowsAdapter) owner;
                CastShows.Show item = (CastShows.Show) data;
                ShowsAdapter.OnShowClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onShowClick(item);
                }
                return;
            }
        }
    }
}
