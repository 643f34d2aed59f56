// Stand-in for Google Cast's MediaMetadata under its R8 name. The base of com.google.android.gms.cast.MediaMetadata and
// x6.MediaMetadata, which are this class under the names other callers use. I(title) = putString(KEY_TITLE, title);
// t is the image list.
package x6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    public final List<k7.WebImage> t = new ArrayList<>();
    private final int mediaType;
    private final Map<String, String> values = new HashMap<>();

    public j_2(int mediaType) {
        this.mediaType = mediaType;
    }

    public final int getMediaType() {
        return mediaType;
    }

    /**
     * Any key is stored here. Cast throws for a null or empty key, or a known key of another type.
     */
    public final void putString(String key, String value) {
        values.put(key, value);
    }

    public final String getString(String key) {
        return values.get(key);
    }

    public final void I(String title) {
        putString(KEY_TITLE, title);
    }

    public final List<k7.WebImage> getImages() {
        return t;
    }
}
