// Stand-in for androidx.appcompat.view.ContextThemeWrapper (AAR-only): the framework ContextThemeWrapper.
package androidx.appcompat.view;

import android.content.Context;

/**
 * Unlike the library's class, this extends the framework class.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper() {
        super();
    }

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
