// Stand-in for Crashlytics' BreadcrumbHandler interface (not greenrobot EventBus).
package eventbus;

public interface Subscriber {
    void handleBreadcrumb(String breadcrumb);
}
