// Stand-in for Firebase Performance's ConfigurationConstants.LogSourceName under its R8 name (u = instance, v = names by id).
package qb;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static d_2 u;
    public static final Map<Long, String> v = new HashMap<>();
}
