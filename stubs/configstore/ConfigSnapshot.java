// Stand-in for Firebase Remote Config's ConfigContainer (its ABT experiments).
package configstore;

import org.json.JSONArray;

public class ConfigSnapshot {
    public final JSONArray experiments;

    public ConfigSnapshot(JSONArray experiments) {
        this.experiments = experiments;
    }
}
