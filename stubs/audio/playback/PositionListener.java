// Stand-in for ExoPlayer's AudioTrackPositionTracker.Listener (no member is called).
package audio.playback;

public interface PositionListener {
}
