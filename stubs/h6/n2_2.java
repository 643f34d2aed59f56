// Stand-in for Google Mobile Ads' initialization-status callback (obfuscated name).
package h6;

public final class n2_2 {
    public final o2_2 manager;

    public n2_2(o2_2 manager) {
        this.manager = manager;
    }
}
