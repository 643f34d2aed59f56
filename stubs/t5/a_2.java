// Stand-in for datatransport's ClientMetrics under its R8 name; a_3 is its builder (a = window,
// b = per-source drops, c = global metrics, d = app namespace).
package t5;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final f_2 a;
    public final List<d_2> b;
    public final b_2 c;
    public final String d;

    public a_2(f_2 window, List<d_2> logSourceMetrics, b_2 globalMetrics, String appNamespace) {
        this.a = window;
        this.b = logSourceMetrics;
        this.c = globalMetrics;
        this.d = appNamespace;
    }

    public static final class a_3 {
        public f_2 a;
        public List<d_2> b = new ArrayList<>();
        public b_2 c;
        public String d = "";
    }
}
