// Stand-in for Google Cast's MediaLoadRequestData under the name CastWebActivity imports; see x6.i_2.
package x6;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class MediaLoadRequestData extends i_2 {
    /**
     * This constructor is public here, while Google Cast creates MediaLoadRequestData through its
     * Builder.
     */
    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime,
            double playbackRate, long[] activeTrackIds, JSONObject customData, String credentials,
            String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        super(mediaInfo, queueData, autoplay, currentTime, playbackRate, activeTrackIds, customData, credentials,
                credentialsType, atvCredentials, atvCredentialsType, requestId);
    }
}
