// Stand-in for androidx.viewbinding.ViewBindings under its obfuscated name (i = findChildViewById).
package fd;

import android.view.View;

public final class a0_2 extends androidx.viewbinding.ViewBindings {
    private a0_2() {
    }

    public static <T extends View> T i(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
