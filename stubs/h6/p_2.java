// Stand-in for Google Mobile Ads' client singletons (obfuscated name): d.c.a(flag) reads a flag value.
package h6;

public final class p_2 {
    public static final p_2 d = new p_2();

    public final Flags c = new Flags();

    private p_2() {
    }

    public static final class Flags {
        /** Every flag of the stand-in is off. */
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
