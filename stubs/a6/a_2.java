// Stand-in for Google Mobile Ads AdError (obfuscated name; b = message). Ads are not rebuilt.
package a6;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
