// Stand-in for Google Mobile Ads' flag holders (obfuscated name); e() gives the value, always off.
package audio.playback;

public final class sq {
    public static final sq a = new sq();
    public static final sq b = new sq();

    private sq() {
    }

    public Object e() {
        return Boolean.FALSE;
    }
}
