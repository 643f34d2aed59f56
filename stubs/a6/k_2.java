// Stand-in for Google Mobile Ads LoadAdError (obfuscated name; b = message).
package a6;

public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
