// Stand-in for androidx.core.content.ContextCompat under its obfuscated name (nested b_2.b = getDrawable).
package g0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 extends ContextCompat {
    private a_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
