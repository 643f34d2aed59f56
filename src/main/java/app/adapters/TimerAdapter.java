/*
 * Adapter whose rows are bare TextViews: item_timer's root is cast to TextView and serves as the
 * holder's whole view. Each bind writes the interval's name and sets a lambda that calls listener.
 * The lambda reads listener when tapped, not when bound, so one set later still works. A tap while
 * listener is null does nothing.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.SlideShow;
import com.apps.smartviewtv.casttv.screenmirroring.R;

import java.util.ArrayList;

/**
 * The slideshow intervals of CastPhotoActivity's timer sheet, one item_timer row each. A tap hands
 * the chosen interval to the listener.
 */
public final class TimerAdapter extends RecyclerView.Adapter<TimerAdapter.TimerHolder> {
    public final ArrayList<SlideShow> items;
    public Listener listener;

    public interface Listener {
        void onIntervalSelected(SlideShow slideShow);
    }

    public static final class TimerHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public TimerHolder(TextView txtName) {
            super(txtName);
            this.txtName = txtName;
        }
    }

    public TimerAdapter(ArrayList<SlideShow> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TimerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_timer's root must be a TextView, or this cast fails when the first row is created.
        return new TimerHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer, parent, false));
    }

    @Override
    public void onBindViewHolder(TimerHolder holder, int position) {
        SlideShow slideShow = items.get(position);
        holder.txtName.setText(slideShow.name);
        // The lambda captures this bind's slideShow, so a recycled row reports the interval it
        // currently shows.
        holder.txtName.setOnClickListener(view -> {
            if (listener != null) {
                listener.onIntervalSelected(slideShow);
            }
        });
    }
}
