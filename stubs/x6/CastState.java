// Stand-in for Google Cast's MediaStatus under the name CastAudioStateListener imports (fields playerState and
// idleReason); see x6.o_2.
package x6;

public class CastState extends o_2 {
    public final int playerState;
    public final int idleReason;

    protected CastState(int playerState, int idleReason) {
        super(playerState, idleReason);
        this.playerState = playerState;
        this.idleReason = idleReason;
    }
}
