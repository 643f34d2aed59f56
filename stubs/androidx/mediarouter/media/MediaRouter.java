// Stand-in for androidx.mediarouter's MediaRouter. Its routes are the phone's own (the default route) and one cast
// route per name in the system property cast.devices (comma-separated; default "Living Room TV"), whose extras hold
// the CastDevice; each getRoutes() is a scan that sees the devices named now (a known device keeps its route).
// RouteInfo.select() makes a route the selected one and tells the Callbacks (CastContext starts or ends the Cast
// session from there).
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouter {
    public static final String DEVICES_PROPERTY = "cast.devices";

    private static MediaRouter instance;

    private final Context context;
    private final List<RouteInfo> routes = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final RouteInfo defaultRoute;
    private RouteInfo selectedRoute;
    private String scanned;
    private int deviceCount;

    private MediaRouter(Context context) {
        this.context = context;
        defaultRoute = new RouteInfo(this, "DEFAULT_ROUTE", "Phone", null);
        routes.add(defaultRoute);
        selectedRoute = defaultRoute;
    }

    /** Brings the routes in line with the devices that the setting names now. */
    private void scan() {
        String names = System.getProperty(DEVICES_PROPERTY, "Living Room TV");
        if (names.equals(scanned)) {
            return;
        }
        scanned = names;
        List<RouteInfo> found = new ArrayList<>();
        found.add(defaultRoute);
        for (String name : names.split(",")) {
            RouteInfo route = null;
            for (RouteInfo known : routes) {
                route = known.extras != null && known.name.equals(name.trim()) ? known : route;
            }
            if (route == null && !name.trim().isEmpty()) {
                String id = "cast-device-" + (++deviceCount);
                Bundle extras = new Bundle();
                new CastDevice(id, name.trim()).putInBundle(extras);
                route = new RouteInfo(this, id, name.trim(), extras);
            }
            if (route != null && !found.contains(route)) {
                found.add(route);
            }
        }
        routes.clear();
        routes.addAll(found);
    }

    /**
     * Any thread may call this in the stub, unlike the library's MediaRouter, whose getInstance
     * throws IllegalStateException off the main thread.
     */
    public static MediaRouter getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new MediaRouter(app);
        }
        return instance;
    }

    public List<RouteInfo> getRoutes() {
        scan();
        return Collections.unmodifiableList(routes);
    }

    public RouteInfo getDefaultRoute() {
        return defaultRoute;
    }

    public RouteInfo getSelectedRoute() {
        return selectedRoute;
    }

    /**
     * Takes no MediaRouteSelector here; the library's addCallback needs a selector with the
     * callback, so the stub reports every route change to every callback.
     */
    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private void select(RouteInfo route) {
        if (route == selectedRoute) {
            return;
        }
        RouteInfo previous = selectedRoute;
        selectedRoute = route;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onRouteUnselected(this, previous);
            callback.onRouteSelected(this, route);
        }
    }

    public abstract static class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    public static final class RouteInfo {
        private final MediaRouter router;
        private final String id;
        private final String name;
        private final Bundle extras;

        RouteInfo(MediaRouter router, String id, String name, Bundle extras) {
            this.router = router;
            this.id = id;
            this.name = name;
            this.extras = extras;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }

        public boolean isDefault() {
            return this == router.defaultRoute;
        }

        public boolean isSelected() {
            return this == router.selectedRoute;
        }

        public void select() {
            router.select(this);
        }
    }
}
