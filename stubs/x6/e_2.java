// Stand-in for Google Cast's Cast class under its R8 name; only its Listener (c_2) is used. CastSession calls g() on
// each listener when the device volume changes.
package x6;

public final class e_2 {
    private e_2() {
    }

    public abstract static class c_2 {
        public void g() {
        }
    }
}
