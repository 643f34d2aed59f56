// Stand-in for Firebase Performance's ConfigResolver under its R8 name (a = remote config, c = device cache, d = read).
package qb;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final class RemoteValues {
        public final Map<String, Long> values = new HashMap<>();

        public Long getRemoteConfigValueOrDefault(String key, long defaultValue) {
            Long value = values.get(key);
            return value != null ? value : defaultValue;
        }
    }

    public static final class DeviceCache {
        public final Map<String, String> values = new HashMap<>();

        public void e(String key, String value) {
            values.put(key, value);
        }
    }

    private static a_2 instance;

    public final RemoteValues a = new RemoteValues();
    public final DeviceCache c = new DeviceCache();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /**
     * Ignores the flag and always reads the LogSourceName key; ConfigResolver reads the flag's own
     * key.
     */
    public zb.b_2<String> d(d_2 flag) {
        return new zb.b_2<>(c.values.get("com.google.firebase.perf.LogSourceName"));
    }
}
