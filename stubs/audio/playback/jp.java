// Stand-in for Google Mobile Ads' feature flags (obfuscated name): c(context) loads them; a8_3 is
// the "initialize off the calling thread" flag.
package audio.playback;

import android.content.Context;

public final class jp {
    public static final Object a8_3 = "gads:init_off_main_thread";

    private jp() {
    }

    public static void c(Context context) {
    }
}
