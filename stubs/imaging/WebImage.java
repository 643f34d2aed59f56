// Stand-in for com.google.android.gms.common.images.WebImage as the decompiled Cast UI controller reads it (url field).
package imaging;

import android.net.Uri;

public final class WebImage {
    public final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }
}
