// Stand-in for Google Cast's MediaStatus: a snapshot of the remote player that RemoteMediaClient.getMediaStatus()
// makes. Its R8-named bases x6.o_2 (x, y) and x6.CastState (playerState, idleReason) hold the same values as fields.
package com.google.android.gms.cast;

public class MediaStatus extends x6.CastState {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;
    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;

    private final long streamPosition;
    private final MediaInfo mediaInfo;

    public MediaStatus(int playerState, int idleReason, long streamPosition, MediaInfo mediaInfo) {
        super(playerState, idleReason);
        this.streamPosition = streamPosition;
        this.mediaInfo = mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
