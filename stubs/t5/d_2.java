// Stand-in for datatransport's LogSourceMetrics under its R8 name (log source, its drops).
package t5;

import java.util.List;

public final class d_2 {
    public final String a;
    public final List<c_2> b;

    public d_2(String logSource, List<c_2> logEventDropped) {
        this.a = logSource;
        this.b = logEventDropped;
    }
}
