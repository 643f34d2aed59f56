// Stand-in for Google Cast's CastButtonFactory under its R8 name: a(context, menu) sets up the menu's media route
// item (R.id.media_route_menu_item, whose action provider is the route button) and returns it.
// y6.CastButtonFactory, y6.CastMenuHelper and framework.CastButtonFactory are this class under other names.
package y6;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.R;

public class a_2 {
    protected a_2() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        if (!(item.getActionProvider() instanceof androidx.mediarouter.app.MediaRouteActionProvider)) {
            throw new IllegalArgumentException("The menu item's action provider is not a MediaRouteActionProvider");
        }
        // As the real factory does, this brings up the CastContext, which turns the button's route choice into sessions.
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
        // Unlike Cast's CastButtonFactory, this never sets the action provider's route selector
        // from the CastContext, so the button keeps whatever selector it already had.
        return item;
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu) {
        return setUpMediaRouteButton(context, menu, R.id.media_route_menu_item);
    }

    public static MenuItem a(Context context, Menu menu) {
        return setUpMediaRouteButton(context, menu);
    }

    public static MenuItem setUpCastButton(Context context, Menu menu) {
        return setUpMediaRouteButton(context, menu);
    }
}
