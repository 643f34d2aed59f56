// Stand-in for Firebase Performance's RateLimiter under its R8 name.
package yb;

import android.content.Context;

public class c_2 {
    public final Context context;
    public final zb.c_2 rate;

    public c_2(Context context, zb.c_2 rate) {
        this.context = context;
        this.rate = rate;
    }
}
