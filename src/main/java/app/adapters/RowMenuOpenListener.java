/*
 * Click listener for a row's more button. On each tap it builds a new AnchoredMenu anchored to the
 * tapped view, inflates one of two menu resources chosen by kind, and hands the choice to a
 * MenuItemListener of the same kind before showing the menu.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import popup.AnchoredMenu;

/**
 * Opens a row's more menu. kind 0 expects an AudioListAdapter and offers "add to playlist"; any
 * other kind expects a RecentVideoAdapter and offers "remove". MenuItemListener with the same kind
 * handles the choice for the row the holder shows at tap time.
 */
public final class RowMenuOpenListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public RowMenuOpenListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AnchoredMenu anchoredMenu = new AnchoredMenu(view.getContext(), view);
        // Every kind other than 0 gets remove_playlist, so kinds 1, 2 and above all behave alike.
        anchoredMenu.getMenuInflater().inflate(kind == 0 ? R.menu.add_playlist : R.menu.remove_playlist, anchoredMenu.menu);
        // The position is read once, when the menu opens, and fixed inside MenuItemListener. If
        // the holder is unbound at that moment, the value is -1.
        anchoredMenu.listener = new MenuItemListener(adapter, holder.getAdapterPosition(), kind);
        anchoredMenu.show();
    }
}
