// Stand-in for FirebaseRemoteConfig (activated cache, ABT experiments).
package config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigClient {
    public interface AbTesting {
        void replaceAllExperiments(List<Map<String, String>> experiments) throws abtesting.AbTestingException;
    }

    public final configstore.ConfigCache activatedCache;
    public final AbTesting abTesting;

    public RemoteConfigClient(configstore.ConfigCache activatedCache, AbTesting abTesting) {
        this.activatedCache = activatedCache;
        this.abTesting = abTesting;
    }

    public static List<Map<String, String>> toExperimentMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
