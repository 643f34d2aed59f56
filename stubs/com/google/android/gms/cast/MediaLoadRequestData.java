// Stand-in for Google Cast's MediaLoadRequestData; the work is in its R8-named base x6.i_2.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData extends x6.i_2 {
    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime,
            double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials,
            String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        super(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, customData, credentials,
                credentialsType, atvCredentials, atvCredentialsType, requestId);
    }
}
