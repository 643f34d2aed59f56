// Stand-in for a Google Mobile Ads internal type (obfuscated name), only named by BannerAdLoader.
package audio.playback;

public class uk1 {
}
