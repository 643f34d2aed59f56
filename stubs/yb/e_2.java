// Stand-in for Firebase Performance's TransportManager under its R8 name (the fields its syncInit sets; a perf.MetricsRecorder).
package yb;

import android.content.Context;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 extends perf.MetricsRecorder {
    public static e_2 L;

    public z9.d_2 w;
    public Context C;
    public String H;
    public qb.a_2 D;
    public c_2 E;
    public pb.a_2 F;
    public gb.b_2<m5.g_2> z;
    public a_2 A;
    public ac.c_2.a_2 G;
    public final AtomicBoolean v = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue<b_2> u = new ConcurrentLinkedQueue<>();
    public Executor B = Runnable::run;
}
