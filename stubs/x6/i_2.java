// Stand-in for Google Cast's MediaLoadRequestData under its R8 name: what RemoteMediaClient.load is asked to play.
// com.google.android.gms.cast.MediaLoadRequestData and x6.MediaLoadRequestData are this class under other names.
package x6;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class i_2 {
    private final MediaInfo mediaInfo;
    private final Boolean autoplay;
    private final long currentTime;
    private final double playbackRate;
    private final String credentials;
    private final String atvCredentials;

    public i_2(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
            long[] activeTrackIds, JSONObject customData, String credentials, String credentialsType,
            String atvCredentials, String atvCredentialsType, long requestId) {
        // Queue data, track ids, custom data, credential types and request id are dropped here.
        // Cast's class keeps them.
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.credentials = credentials;
        this.atvCredentials = atvCredentials;
    }

    public final MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public final Boolean getAutoplay() {
        return autoplay;
    }

    public final long getCurrentTime() {
        return currentTime;
    }
}
