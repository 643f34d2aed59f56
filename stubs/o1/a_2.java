// Stand-in for androidx.mediarouter's MediaRouteButton under its R8 name, which MediaRouteActionProvider makes.
package o1;

import android.content.Context;

public class a_2 extends androidx.mediarouter.app.MediaRouteButton {
    public a_2(Context context) {
        super(context);
    }
}
