// Stand-in for androidx.appcompat.widget.PopupMenu (AAR-only): the framework android.widget.PopupMenu
// (its nested OnMenuItemClickListener is inherited).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Unlike the library's, this extends the framework PopupMenu.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
