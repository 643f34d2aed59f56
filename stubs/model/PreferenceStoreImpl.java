// Stand-in for androidx.work.impl.model.PreferenceDao_Impl (WorkManager, an AAR): the preference table, in memory.
package model;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStoreImpl {
    protected final Map<String, Long> values = new HashMap<>();

    public synchronized Long getLongValue(String key) {
        return values.get(key);
    }

    public synchronized void insertPreference(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }
}
