// Stand-in for Google Cast's ImagePicker (selectImage = onPickImage): the default picks the first image.
package castmedia;

import java.util.List;

import castdata.MediaLoadRequestData;
import imaging.WebImage;

public class TrackManager {
    public WebImage selectImage(MediaLoadRequestData metadata, CastSessionListener hints) {
        List<WebImage> images = metadata == null ? null : metadata.images;
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
