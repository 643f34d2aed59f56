// Stand-in for Crashlytics' AnalyticsDeferredProxy (subscribers waiting for Analytics).
package breadcrumbs;

import java.util.ArrayList;

public class Subscriptions {
    public ArrayList<eventbus.Subscriber> subscribers = new ArrayList<>();
    public Object source;
    public Object handler;
}
