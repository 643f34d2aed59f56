// Stand-in for androidx.viewbinding.ViewBindings under an R8-renamed name (find/findView = findChildViewById).
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder extends ViewBindings {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
