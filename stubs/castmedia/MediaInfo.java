// Stand-in view of Google Cast's MediaInfo under its R8 form (w = the metadata): hands on to the cast stand-in.
package castmedia;

public final class MediaInfo {
    public final com.google.android.gms.cast.MediaInfo info;
    public final castdata.MediaLoadRequestData w;

    public MediaInfo(com.google.android.gms.cast.MediaInfo info) {
        this.info = info;
        this.w = info.getMetadata() == null ? null : new castdata.MediaLoadRequestData(info.getMetadata());
    }
}
