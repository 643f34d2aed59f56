// Stand-in for androidx.mediarouter's MediaRouteActionProvider, as the framework's MenuInflater makes it from a menu
// item's android:actionProviderClass. With its R8 member names: a = context, g = the button, h = always visible,
// h() = refresh the item's visibility, j() = onCreateMediaRouteButton.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.ActionProvider;
import android.view.View;

public class MediaRouteActionProvider extends ActionProvider {
    protected final Context a;
    protected o1.a_2 g;
    protected boolean h;

    public MediaRouteActionProvider(Context context) {
        super(context);
        a = context;
    }

    public o1.a_2 j() {
        return new o1.a_2(a);
    }

    public final void h() {
        refreshVisibility();
    }

    @Override
    public View onCreateActionView() {
        g = j();
        g.setAlwaysVisible(h);
        return g;
    }

    @Override
    public boolean overridesItemVisibility() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return h || g == null || g.getVisibility() == View.VISIBLE;
    }
}
