// Stand-in view of Google Cast's MediaMetadata (misnamed by the decompiler): its images, from the cast stand-in.
package castdata;

import java.util.ArrayList;
import java.util.List;

import imaging.WebImage;

public final class MediaLoadRequestData {
    public final x6.j_2 metadata;
    public final List<WebImage> images = new ArrayList<>();

    public MediaLoadRequestData(x6.j_2 metadata) {
        this.metadata = metadata;
        for (k7.WebImage image : metadata.t) {
            images.add(new WebImage(image.getUrl()));
        }
    }
}
