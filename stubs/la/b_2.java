// Stand-in for Crashlytics' BreadcrumbSource under its R8 name (h = registerBreadcrumbHandler).
package la;

public interface b_2 {
    void h(a_2 handler);
}
