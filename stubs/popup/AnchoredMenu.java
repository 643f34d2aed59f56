// Thin name for androidx.appcompat.widget.PopupMenu as the list adapters call it (public fields menu and listener,
// a listener that returns nothing); hands on to the PopupMenu stand-in.
package popup;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class AnchoredMenu extends PopupMenu {
    public final Menu menu;
    public OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }

    public AnchoredMenu(Context context, View anchor) {
        super(context, anchor);
        this.menu = getMenu();
        setOnMenuItemClickListener(item -> {
            if (listener == null) {
                return false;
            }
            listener.onMenuItemClick(item);
            return true;
        });
    }
}
