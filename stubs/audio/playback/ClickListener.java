// Stand-in for a Google Mobile Ads internal listener interface (obfuscated).
package audio.playback;

public interface ClickListener {
    void onCompleted();
}
