package audio.playback;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Tracks the progression of audio playback time.
 *
 * <p>
 * Tracks the progression of the playback head based on polling the underlying
 * audio track.
 */
public final class AudioPositionTracker {

    /**
     * Capacity of latencySamples.
     */
    private static final int MAX_LATENCY_SAMPLES = 10;

    /** Marks a time or position that is not set. */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final PositionListener listener;
    public final long[] latencySamples;

    public AudioTrack audioTrack;
    public int sampleRate;
    public long bufferDurationUs;
    public long deviceSinkLatencyUs;
    public boolean isPcmEncoding;
    public boolean isPassthrough;
    public int bytesPerFrame;
    public int bufferSize;
    public Method getLatencyMethod;
    public long latencyUs;
    public float playbackSpeed;

    public boolean hasData;
    public boolean needsPassthroughWorkarounds;

    public AudioTimestampPoller timestampPoller;
    public long lastTimestampUs;
    public long lastRawPlaybackHeadPosition;
    public long rawPlaybackHeadWrapCount;
    public long passthroughWorkaroundPauseOffset;
    public long stopTimestampUs;
    public long stopPlaybackHeadPosition;
    public long endPlaybackHeadPosition;
    public long stuckPositionTimeMs;
    public long epochWalltimeMs;
    public long smoothedPlayheadOffsetUs;
    public boolean hasPlayheadOffset;

    public long lastPositionUs;
    public long lastSystemTimeUs;
    public int nextLatencyIndex;
    public int sampleCount;
    public long lastLatencySampleTimeUs;

    /**
     * Creates a new audio position tracker.
     *
     * @param listener The listener for position tracker events.
     */
    public AudioPositionTracker(PositionListener listener) {
        this.listener = listener;
        int sdkInt = MediaUtil.sdkInt;
        try {
            // getLatencyMethod stays null when the method is absent, so any use must check for
            // null first.
            getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            // There's no guarantee this method exists. Do nothing.
        }
        latencySamples = new long[MAX_LATENCY_SAMPLES];
    }

    /**
     * Sets the {@link AudioTrack} to wrap. Subsequent method calls on this object access the
     * {@link AudioTrack} to get progression information.
     *
     * @param audioTrack The audio track to wrap.
     * @param outputEncoding The encoding of the audio track.
     * @param outputPcmFrameSize For PCM output encodings, the frame size. The value is ignored
     *     otherwise.
     * @param bufferSize The audio track buffer size in bytes.
     */
    public final void configure(
            AudioTrack audioTrack,
            boolean isPassthrough,
            int outputEncoding,
            int outputPcmFrameSize,
            int bufferSize) {
        this.audioTrack = audioTrack;
        bytesPerFrame = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        timestampPoller = new AudioTimestampPoller(audioTrack);
        sampleRate = audioTrack.getSampleRate();
        // Passthrough workarounds apply only below API level 23 and only for output encodings 5
        // and 6.
        needsPassthroughWorkarounds = isPassthrough && MediaUtil.sdkInt < 23
                && (outputEncoding == 5 || outputEncoding == 6);

        isPcmEncoding = MediaUtil.isLinearPcm(outputEncoding);
        // Duration is known only for PCM, and the frame size must be nonzero there. For example,
        // 17640 bytes / 4 gives 4410 frames, which is 100000 us at 44100 Hz.
        bufferDurationUs = isPcmEncoding ? framesToUs(bufferSize / outputPcmFrameSize) : TIME_UNSET;
        // Wrap count, pause offset and stop state are reset so that a newly configured track
        // starts from position zero.
        lastRawPlaybackHeadPosition = 0;
        rawPlaybackHeadWrapCount = 0;
        passthroughWorkaroundPauseOffset = 0;
        hasData = false;
        stopTimestampUs = TIME_UNSET;
        stuckPositionTimeMs = TIME_UNSET;
        latencyUs = 0;
        deviceSinkLatencyUs = 0;
        playbackSpeed = 1f;
    }

    /**
     * Returns whether the audio track has any pending data to play out at its current position.
     *
     * @param writtenFrames The number of frames written to the audio track.
     * @return Whether the audio track has any pending data to play out.
     */
    public final boolean isStalled(long writtenFrames) {
        // Frames written beyond the play head mean data is still pending. When paused at position
        // zero under the passthrough workarounds, the track also counts as stalled.
        if (writtenFrames <= getPlaybackHeadPosition()) {
            if (needsPassthroughWorkarounds) {
                AudioTrack audioTrack = this.audioTrack;
                Objects.requireNonNull(audioTrack);
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED
                        && getPlaybackHeadPosition() == 0L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** Converts a frame count to microseconds at the track's sample rate. */
    public final long framesToUs(long frameCount) {
        // Multiplying before dividing keeps sub-second precision. A sampleRate of zero throws
        // ArithmeticException.
        return frameCount * 1000000L / sampleRate;
    }

    /**
     * Returns the playback head position in frames, extended past the track's 32-bit counter by
     * counting its wraps.
     */
    public final long getPlaybackHeadPosition() {
        AudioTrack audioTrack = this.audioTrack;
        Objects.requireNonNull(audioTrack);
        // After a stop, the position is extrapolated from elapsed time and capped at
        // endPlaybackHeadPosition. For example, 50 ms at 48000 Hz adds 2400 frames.
        if (stopTimestampUs != TIME_UNSET) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return Math.min(endPlaybackHeadPosition,
                    (elapsedRealtime * 1000L - stopTimestampUs) * sampleRate / 1000000L
                            + stopPlaybackHeadPosition);
        }
        int playState = audioTrack.getPlayState();
        if (playState == AudioTrack.PLAYSTATE_STOPPED) {
            return 0L;
        }
        // The track returns an int. The mask reads it as unsigned 32-bit, so values past 2^31 do
        // not turn negative.
        long rawPosition = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
        if (needsPassthroughWorkarounds) {
            if (playState == AudioTrack.PLAYSTATE_PAUSED && rawPosition == 0L) {
                // A paused track that resets to zero keeps its last position as an offset, so the
                // reported position does not jump back.
                passthroughWorkaroundPauseOffset = lastRawPlaybackHeadPosition;
            }
            rawPosition += passthroughWorkaroundPauseOffset;
        }
        if (MediaUtil.sdkInt <= 29) {
            // A zero position while playing is treated as a stale read of the previous position.
            if (rawPosition == 0L && lastRawPlaybackHeadPosition > 0L
                    && playState == AudioTrack.PLAYSTATE_PLAYING) {
                // Records when the zero reads began. The first read that is not stuck clears it
                // below.
                if (stuckPositionTimeMs == TIME_UNSET) {
                    stuckPositionTimeMs = SystemClock.elapsedRealtime();
                }
                return lastRawPlaybackHeadPosition;
            }
            stuckPositionTimeMs = TIME_UNSET;
        }
        // Any decrease counts as a 32-bit wrap. For example, 0xFFFFFF00 followed by 0x10 sets the
        // count to 1 and returns 0x10 + 2^32.
        if (lastRawPlaybackHeadPosition > rawPosition) {
            rawPlaybackHeadWrapCount++;
        }
        lastRawPlaybackHeadPosition = rawPosition;
        return rawPosition + (rawPlaybackHeadWrapCount << 32);
    }
}
