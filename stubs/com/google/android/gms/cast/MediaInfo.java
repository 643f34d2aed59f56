// Stand-in for Google Cast's MediaInfo: the media a RemoteMediaClient loads (URL, content type, metadata, duration).
// The 17-argument constructor is the one the app calls; the arguments it passes as null are not kept.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final x6.j_2 metadata;
    private final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, x6.j_2 metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customData, List<?> adBreaks, List<?> adBreakClips,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String hlsSegmentFormat,
            String hlsVideoSegmentFormat, String contentUrl, Object customDataJson) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public x6.j_2 getMetadata() {
        return metadata;
    }

    /** In ms; -1 when unknown. */
    public long getStreamDuration() {
        return streamDuration;
    }
}
