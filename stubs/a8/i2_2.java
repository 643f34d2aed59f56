// Stand-in for datatransport's Logging under its R8 name (f = debug with one argument).
package a8;

import android.util.Log;

public final class i2_2 {
    private i2_2() {
    }

    public static void f(String tag, String format, Object argument) {
        // Every call is logged, whereas datatransport's Logging first checks Log.isLoggable for
        // the tag.
        Log.d("TRuntime." + tag, String.format(format, argument));
    }
}
