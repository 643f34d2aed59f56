// Stand-in for a YouTube stream-extractor library's video metadata (VideoMeta).
package youtube;

public final class VideoInfo {
    public final String videoId;
    public final String title;
    /** Length in seconds. */
    public final long videoLength;

    public VideoInfo(String videoId, String title, long videoLength) {
        this.videoId = videoId;
        this.title = title;
        this.videoLength = videoLength;
    }
}
