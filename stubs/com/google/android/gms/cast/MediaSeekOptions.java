// Stand-in for Google Cast's MediaSeekOptions; the work is in its R8-named base x6.n_2.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaSeekOptions extends x6.n_2 {
    public MediaSeekOptions(long position, int resumeState, boolean isSeekToInfinite, JSONObject customData) {
        super(position, resumeState, isSeekToInfinite, customData);
    }
}
