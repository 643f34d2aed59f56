// Stand-in for Google Mobile Ads AdListener (obfuscated name): c = onAdFailedToLoad, e = onAdLoaded.
package a6;

public abstract class c_2 {
    public void c(k_2 error) {
    }

    public void e() {
    }
}
