// Stand-in for ExoPlayer's TrackOutput: receives sample bytes and then each sample's metadata.
package audio.playback;

public interface SampleOutput {
    void sampleData(ParsableBuffer data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
