// Stand-in for Crashlytics' DisabledBreadcrumbSource under its R8 name.
package la;

public class c_2 implements b_2 {
    @Override
    public void h(a_2 handler) {
    }
}
