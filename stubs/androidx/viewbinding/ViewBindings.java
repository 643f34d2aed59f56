// Stand-in for androidx.viewbinding.ViewBindings (AAR-only): findChildViewById looks among the
// direct children of a ViewGroup, then through View.findViewById. views.ViewFinder, fd.ViewFinder
// and fd.a0_2 are R8-renamed names of this class.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    protected ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
