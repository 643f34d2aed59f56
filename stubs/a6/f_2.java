// Stand-in for Google Mobile Ads AdSize (obfuscated name): width and height in dp; d and e mark the
// anchored and inline adaptive kinds, f is the inline maximum height; i = BANNER, q = INVALID.
package a6;

public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;
    public boolean e;
    public int f;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
