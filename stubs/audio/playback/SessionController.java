// Stand-in for a Google Mobile Ads internal controller (obfuscated): told when the ad stops.
package audio.playback;

public interface SessionController {
    void handleStop();
}
