// Stand-in for a YouTube stream-extractor library's stream entry (YtFile): one stream of a video.
package youtube;

public final class MediaItem {
    public final Format format;
    public final String url;

    public MediaItem(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    /** A stream's format: its tag, picture height and file extension. */
    public static final class Format {
        public final int itag;
        public final int height;
        public final String extension;

        public Format(int itag, int height, String extension) {
            this.itag = itag;
            this.height = height;
            this.extension = extension;
        }
    }
}
