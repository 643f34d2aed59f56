// Stand-in for Google Play services' WebImage (com.google.android.gms.common.images.WebImage) under its R8 name:
// an image URL that a Cast MediaMetadata carries.
package k7;

import android.net.Uri;

public class WebImage {
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() {
        return url;
    }
}
