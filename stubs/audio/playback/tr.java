// Stand-in for Google Mobile Ads NativeAdOptionsParcel (obfuscated name); the stand-in ignores the options.
package audio.playback;

public class tr {
    public tr(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio) {
    }
}
