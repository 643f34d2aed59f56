// Stand-in for Google Mobile Ads AdRequest and AdRequest.Builder (obfuscated names). A request
// carries nothing: the stand-in ads always load.
package a6;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
