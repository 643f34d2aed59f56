// Stand-in for Google Cast's MediaSeekOptions under the name the app's seek listeners use; see x6.n_2.
package app.seek;

import org.json.JSONObject;

public class SeekCommand extends x6.n_2 {
    public SeekCommand(long position, int resumeState, boolean isSeekToInfinite, JSONObject customData) {
        super(position, resumeState, isSeekToInfinite, customData);
    }
}
