// Stand-in for Google Cast's MediaMetadata under the name CastWebActivity imports; see x6.j_2.
package x6;

public class MediaMetadata extends j_2 {
    public MediaMetadata(int mediaType) {
        super(mediaType);
    }
}
