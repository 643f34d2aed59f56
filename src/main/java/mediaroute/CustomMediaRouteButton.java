/*
 * A button class that only passes its Context to o1.a_2 and adds no behaviour of its own.
 */
package mediaroute;

import android.content.Context;

/**
 * The app's cast button: the media route button that CustomMediaRouteActionProvider puts on the cast menu item.
 */
public class CustomMediaRouteButton extends o1.a_2 {
    public CustomMediaRouteButton(Context context) {
        super(context);
    }
}
