// Stand-in for Google Cast's MediaStatus under its R8 name: x = player state, y = idle reason. A snapshot made by
// RemoteMediaClient.getMediaStatus(); x6.CastState and com.google.android.gms.cast.MediaStatus extend it.
package x6;

/**
 * Keeps only player state and idle reason, while Cast's MediaStatus also carries media info,
 * position and more.
 */
public class o_2 {
    public final int x;
    public final int y;

    protected o_2(int playerState, int idleReason) {
        this.x = playerState;
        this.y = idleReason;
    }
}
