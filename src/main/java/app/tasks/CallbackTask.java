/*
 * Runs one of three deferred actions chosen by kind, casting target and the two argument fields to
 * the types that action needs. Kind 0 notifies a query-interceptor delegate. Kind 1 wraps a trace
 * metric in a performance metric and hands it, with the app state, to a metric dispatcher. Any
 * other kind delivers a Retrofit response to its callback. The fields are fixed at construction,
 * so each kind must be paired with matching argument types or the casts throw ClassCastException.
 */
package app.tasks;

import http.CallAdapterFactory;
import retrofit2.Callback;
import retrofit2.Response;
import logging.TaskLog;
import metrics.AppState;
import metrics.PerfMetric;
import metrics.TraceMetric;
import transport.MetricDispatcher;

import java.io.IOException;
import java.util.Objects;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public CallbackTask(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((QueryInterceptorDatabase) this.target).delegate.onQuery();
                return;
            case 1:
                MetricDispatcher target = (MetricDispatcher) this.target;
                TraceMetric metric = (TraceMetric) this.firstArg;
                AppState state = (AppState) this.secondArg;
                TaskLog log = MetricDispatcher.LOGGER;
                Objects.requireNonNull(target);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.copyOnWrite();
                PerfMetric.setTraceMetric(builder.instance, metric);
                target.log(builder, state);
                return;
            default:
                CallAdapterFactory.ExecutorCall.ResponseCallback call = (CallAdapterFactory.ExecutorCall.ResponseCallback) this.target;
                Callback callback = (Callback) this.firstArg;
                Response response = (Response) this.secondArg;
                // Cancellation is read from the wrapped call at delivery time, so a call cancelled
                // after its response arrived still reports onFailure with an
                // IOException("Canceled") instead of passing on the response.
                boolean canceled = call.outer.delegate.isCanceled();
                CallAdapterFactory.ExecutorCall outer = call.outer;
                if (canceled) {
                    callback.onFailure(outer, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(outer, response);
                    return;
                }
        }
    }
}
