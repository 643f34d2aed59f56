// Stand-in for Google Cast's IntroductoryOverlay.Builder and OnOverlayDismissedListener under the names the app's
// runnables use: CastDialogBuilder with title|titleText, enabled|singleTime|cancelable (show once) and
// callback|dismissListener; DialogCallback.onDismissed. See y6.f_2.
package y6;

import android.app.Activity;
import android.view.MenuItem;

public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static class CastDialogBuilder extends f_2.a_2 {
        public String title;
        public String titleText;
        public boolean enabled;
        public boolean singleTime;
        public boolean cancelable;
        public f_2.b_2 callback;
        public f_2.b_2 dismissListener;

        public CastDialogBuilder(Activity activity, MenuItem menuItem) {
            super(activity, menuItem);
        }

        public f_2 build() {
            c = title != null ? title : titleText;
            e = enabled || singleTime || cancelable;
            d = callback != null ? callback : dismissListener;
            return a();
        }
    }

    public interface DialogCallback extends f_2.b_2 {
        void onDismissed();

        @Override
        default void e() {
            onDismissed();
        }
    }
}
