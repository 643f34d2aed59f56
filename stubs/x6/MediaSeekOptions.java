// Stand-in for Google Cast's MediaSeekOptions under the name CastWebActivity imports; see x6.n_2.
package x6;

import org.json.JSONObject;

public class MediaSeekOptions extends n_2 {
    public MediaSeekOptions(long position, int resumeState, boolean isSeekToInfinite, JSONObject customData) {
        super(position, resumeState, isSeekToInfinite, customData);
    }
}
