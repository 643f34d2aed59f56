// Stand-in for androidx.core.content.ContextCompat under an R8-renamed name (nested getDrawable helper).
package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Compat extends ContextCompat {
    private Compat() {
    }

    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
