// Stand-in for Firebase Performance's AppStateMonitor under its R8 name (a() = getInstance, w = its clients).
package pb;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class a_2 {
    private static a_2 instance;

    public final Set<WeakReference> w = new HashSet<>();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
