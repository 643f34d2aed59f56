// Stand-in for Firebase Performance's FlgTransport under its R8 name (transport factory and log source).
package yb;

public class a_2 {
    public final gb.b_2<m5.g_2> transportFactory;
    public final String logSourceName;

    public a_2(gb.b_2<m5.g_2> transportFactory, String logSourceName) {
        this.transportFactory = transportFactory;
        this.logSourceName = logSourceName;
    }
}
