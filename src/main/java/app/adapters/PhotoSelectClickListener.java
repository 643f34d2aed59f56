/*
 * Handles a tap on a photo row by moving the adapter's selection mark to the captured position and
 * then reporting it.
 */
package app.adapters;

import android.view.View;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final CastPhotoAdapter owner;
    public final int position;

    public PhotoSelectClickListener(CastPhotoAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CastPhotoAdapter adapter = owner;
        adapter.setSelectedPosition(position);
        CastPhotoAdapter.OnPhotoSelectedListener listener = adapter.listener;
        if (listener != null) {
            // Read after setSelectedPosition, so it equals the captured position.
            listener.onPhotoSelected(adapter.selectedPosition);
        }
    }
}
