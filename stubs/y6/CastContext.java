// Stand-in for Google Cast's CastContext under the name several screens import; see y6.b_2.
package y6;

import android.content.Context;

public abstract class CastContext extends b_2 {
    public static com.google.android.gms.cast.framework.CastContext getSharedInstance(Context context) {
        return com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
    }
}
