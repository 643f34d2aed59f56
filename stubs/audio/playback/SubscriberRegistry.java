// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver (keeps its breadcrumb handlers).
package audio.playback;

import java.util.ArrayList;
import java.util.List;

public class SubscriberRegistry {
    public final List<eventbus.Subscriber> subscribers = new ArrayList<>();

    public void add(eventbus.Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
