// Stand-in for Google Cast's MediaMetadata; the work is in its R8-named base x6.j_2.
package com.google.android.gms.cast;

public class MediaMetadata extends x6.j_2 {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final int MEDIA_TYPE_PHOTO = 4;

    public MediaMetadata(int mediaType) {
        super(mediaType);
    }
}
