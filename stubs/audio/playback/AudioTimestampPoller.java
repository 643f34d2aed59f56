// Stand-in for ExoPlayer's AudioTimestampPoller: polls the AudioTrack it is built for (no member is called).
package audio.playback;

import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public final AudioTrack audioTrack;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
