// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated name).
package audio.playback;

public final class ry {
    public ry() {
    }
}
