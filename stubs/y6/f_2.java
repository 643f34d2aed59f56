// Stand-in for Google Cast's IntroductoryOverlay under its R8 name (b = show, a = remove). a_2 is its Builder
// (c = title text, e = single time, d = dismissed listener, a() = build); b_2 its OnOverlayDismissedListener
// (e = onOverlayDismissed). The overlay itself is a8.p_2 (an IntroductoryOverlay).
package y6;

import android.app.Activity;
import android.view.MenuItem;

public interface f_2 {
    void b();

    void a();

    class a_2 {
        public final Activity activity;
        public final MenuItem menuItem;
        public String c;
        public boolean e;
        public b_2 d;

        public a_2(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public f_2 a() {
            return new a8.p_2(activity, c, e, d);
        }
    }

    interface b_2 {
        void e();
    }
}
