// Stand-in for Google Mobile Ads' client singleton holder (obfuscated name); b is read and unused.
package audio.playback;

public final class z60 {
    public static final uk1 b = new uk1();

    private z60() {
    }
}
