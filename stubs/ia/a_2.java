// Stand-in for Crashlytics' AnalyticsDeferredProxy under its R8 name (b = breadcrumb source, c = waiting handlers).
package ia;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public la.b_2 b = new la.c_2();
    public final List<la.a_2> c = new ArrayList<>();
}
