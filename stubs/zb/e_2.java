// Stand-in for Firebase Performance's util.Timer under its R8 name.
package zb;

public class e_2 {
    public final long startMicros = System.nanoTime() / 1000;

    public long micros() {
        return System.nanoTime() / 1000 - startMicros;
    }
}
