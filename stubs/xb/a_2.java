// Stand-in for Firebase Performance's gauge collector under its R8 name (g = logger, a = readings queue, b = one reading).
package xb;

import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
    public static final sb.a_2 g = new sb.a_2();

    public final ConcurrentLinkedQueue<ac.e_2> a = new ConcurrentLinkedQueue<>();

    public ac.e_2 b(zb.e_2 timer) {
        return new ac.e_2(timer.micros());
    }
}
