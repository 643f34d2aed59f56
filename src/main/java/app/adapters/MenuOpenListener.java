/*
 * Opens a popup menu anchored to the tapped view for a playlist or video row, or opens a store
 * page for a promoted app for any other kind code. Kind 0 inflates the remove menu for
 * PlaylistAdapter and kind 1 inflates the add menu for VideoListAdapter. Each popup's item clicks
 * go to a PlaylistMenuItemListener built with the same kind number, which maps the chosen item
 * back to the adapter's listener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdUtilsKt;
import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;

import popup.AnchoredMenu;

public final class MenuOpenListener implements View.OnClickListener {
    /**
     * Chooses the branch and must agree with the runtime types of owner and argument, because both
     * are cast directly in onClick.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylistAdapter adapter = (PlaylistAdapter) this.owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(holder, "$holder");
                Checks.checkNotNullExpressionValue(view, "it");
                // The position is read when the menu opens and copied into the item listener, so
                // the later menu action uses this index even if the list changes while the popup
                // is showing.
                int position = holder.getAdapterPosition();
                AnchoredMenu anchoredMenu = new AnchoredMenu(adapter.context, view);
                anchoredMenu.getMenuInflater().inflate(R.menu.remove_playlist, anchoredMenu.menu);
                anchoredMenu.listener = new PlaylistMenuItemListener(adapter, position, 0);
                anchoredMenu.show();
                break;
            }
            case 1: {
                VideoListAdapter adapter = (VideoListAdapter) this.owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(holder, "$holder");
                Checks.checkNotNullExpressionValue(view, "it");
                int position = holder.getAdapterPosition();
                AnchoredMenu anchoredMenu = new AnchoredMenu(adapter.context, view);
                anchoredMenu.getMenuInflater().inflate(R.menu.add_playlist, anchoredMenu.menu);
                // Passing kind 1 routes the menu pick to the VideoListAdapter branch of
                // PlaylistMenuItemListener, which handles every kind other than 0.
                anchoredMenu.listener = new PlaylistMenuItemListener(adapter, position, 1);
                anchoredMenu.show();
                break;
            }
            default: {
                Context context = (Context) this.owner;
                MoreApps.Apps moreApp = (MoreApps.Apps) this.argument;
                Checks.checkNotNullParameter(context, "$context");
                Checks.checkNotNullParameter(moreApp, "$moreApp");
                AdUtilsKt.openMarketPage(context, moreApp.getPackageName());
                break;
            }
        }
    }

    public MenuOpenListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
