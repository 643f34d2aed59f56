// Stand-in for Crashlytics' BlockingAnalyticsEventLogger.
package crashevents;

public class BreadcrumbHandler {
    public final Object logger;

    public BreadcrumbHandler(Object logger) {
        this.logger = logger;
    }
}
