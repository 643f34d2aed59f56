// Stand-in for Crashlytics' CrashlyticsAnalyticsListener (hands analytics events to its source and handler).
package breadcrumbs;

public class AnalyticsListener implements analytics.AnalyticsConnector.Listener {
    public Object source;
    public Object handler;

    /**
     * Empty here, while the Crashlytics listener passes each analytics event on to its breadcrumb
     * or crash handler.
     */
    @Override
    public void onMessageTriggered(int id, android.os.Bundle extras) {
    }
}
