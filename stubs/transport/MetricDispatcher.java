// Stand-in for com.google.firebase.perf.transport.TransportManager (Firebase Performance, an AAR): no transport
// exists here, so log() keeps each built metric with the app state it was logged in.
package transport;

import java.util.ArrayList;
import java.util.List;

import logging.TaskLog;
import metrics.AppState;
import metrics.PerfMetric;

public final class MetricDispatcher {
    public static final TaskLog LOGGER = new TaskLog("FirebasePerformance");

    public final RateLimiter rateLimiter = new RateLimiter();
    public volatile boolean foreground;
    public final List<PerfMetric> logged = new ArrayList<>();
    public final List<AppState> loggedStates = new ArrayList<>();

    public synchronized void log(PerfMetric.Builder builder, AppState state) {
        logged.add(builder.build());
        loggedStates.add(state);
    }
}
