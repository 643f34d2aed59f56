// Stand-in for Google Cast's CastMediaOptions as the decompiled Cast UI controller names it (getTrackManager =
// getImagePicker).
package castmedia;

public final class MediaOptions {
    private final TrackManager imagePicker;

    public MediaOptions(TrackManager imagePicker) {
        this.imagePicker = imagePicker;
    }

    public TrackManager getTrackManager() {
        return imagePicker;
    }
}
