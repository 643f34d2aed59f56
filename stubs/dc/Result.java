// Stand-in for Firebase Remote Config's ConfigContainer (fetched values) under its R8 name.
package dc;

import org.json.JSONObject;

public class Result {
    public final JSONObject configs;

    public Result(JSONObject configs) {
        this.configs = configs;
    }
}
