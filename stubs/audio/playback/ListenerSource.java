// Stand-in for a Google Mobile Ads reward item (IRewardItem-like, obfuscated); no member is called.
package audio.playback;

public interface ListenerSource {
}
