/*
 * Adapter over a list of brand name strings. Rows are inflated from item_tv_brands with the
 * adapter's stored context rather than the parent's. Each bind sets the name and a
 * DispatchClickListener of kind 1 that carries it. Duplicate names produce separate rows that each
 * report the same string.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import java.util.ArrayList;

/**
 * One row per TV brand name; a tap hands the name to listener.
 */
public final class TvBrandsAdapter extends RecyclerView.Adapter<TvBrandsAdapter.BrandHolder> {
    public TvBrandClickListener listener;
    public final Context context;
    public final ArrayList<String> brands;

    public interface TvBrandClickListener {
        void onBrandClick(String brand);
    }

    public static final class BrandHolder extends RecyclerView.ViewHolder {
        public final TextView txtBrand;

        public BrandHolder(View view) {
            super(view);
            txtBrand = view.findViewById(R.id.txtBrand);
        }
    }

    public TvBrandsAdapter(Context context, ArrayList<String> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public final int getItemCount() {
        return brands.size();
    }

    @Override
    public final BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context instead of parent.getContext(), so the row takes that
        // context's theme.
        return new BrandHolder(LayoutInflater.from(context).inflate(R.layout.item_tv_brands, parent, false));
    }

    @Override
    public final void onBindViewHolder(BrandHolder holder, int position) {
        String brand = brands.get(position);
        holder.txtBrand.setText(brand);
        // The brand string itself is handed on, not its position.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, brand, 1));
    }
}
