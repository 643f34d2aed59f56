// Stand-in for Firebase Performance's util.Rate under its R8 name.
package zb;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final long tokens;
    public final long time;
    public final TimeUnit unit;

    public c_2(long tokens, long time, TimeUnit unit) {
        this.tokens = tokens;
        this.time = time;
        this.unit = unit;
    }
}
