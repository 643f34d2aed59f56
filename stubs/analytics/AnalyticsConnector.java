// Stand-in for Firebase's AnalyticsConnector (no Analytics here: registering gives no handle).
package analytics;

public interface AnalyticsConnector {
    interface Handle {
    }

    interface Listener {
        void onMessageTriggered(int id, android.os.Bundle extras);
    }

    Handle register(String origin, Listener listener);
}
