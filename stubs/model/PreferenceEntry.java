// Stand-in for androidx.work.impl.model.Preference (WorkManager, an AAR): a named long value.
package model;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
