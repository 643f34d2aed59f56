// Stand-in for Crashlytics' BreadcrumbHandler under its R8 name.
package la;

public interface a_2 {
    void a(String breadcrumb);
}
