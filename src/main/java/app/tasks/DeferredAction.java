/*
 * Runs one of five deferred actions picked by kind on a single target object. These are a
 * query-interceptor callback, delivery of a finished ResultTask to its listeners, a device-list
 * refresh on the cast device screen, a Kotlin block, and pushing a dispatcher's foreground flag to
 * its rate limiters. The target is cast per kind, so kind and target type must match.
 */
package app.tasks;

import animation.ResultListener;
import animation.ResultTask;
import animation.TaskResult;
import checks.Checks;
import kotlin.jvm.functions.Function0;
import transport.MetricDispatcher;
import transport.RateLimiter;
import util.Log;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;

import java.util.ArrayList;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((QueryInterceptorStatement) this.target).delegate.onQuery();
                return;
            case 1:
                ResultTask task = (ResultTask) this.target;
                TaskResult result = task.result;
                // A task with no result yet does nothing. A result with a non-null value goes to
                // the success listeners, and anything else goes to the failure listeners,
                // including a null value with a null exception.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // The listeners are copied while holding the task's lock, so a
                            // listener that adds or removes listeners inside onResult changes the
                            // original list, not the one being iterated.
                            ArrayList successListeners = new ArrayList(task.successListeners);
                            for (ResultListener listener : (ArrayList<ResultListener>) successListeners) {
                                listener.onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable error = result.exception;
                    synchronized (task) {
                        ArrayList failureListeners = new ArrayList(task.failureListeners);
                        // With no failure listener, the error is only logged as a warning and is
                        // not rethrown.
                        if (failureListeners.isEmpty()) {
                            Log.warning("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            for (ResultListener listener : (ArrayList<ResultListener>) failureListeners) {
                                listener.onResult(error);
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                CastDeviceActivity activity = (CastDeviceActivity) this.target;
                Checks.checkParameter(activity, "this$0");
                activity.updateDeviceList();
                return;
            case 3:
                Function0 block = (Function0) this.target;
                Checks.checkParameter(block, "$block");
                block.invoke();
                return;
            default:
                MetricDispatcher dispatcher = (MetricDispatcher) this.target;
                RateLimiter rateLimiter = dispatcher.rateLimiter;
                boolean foreground = dispatcher.foreground;
                // The trace and network limiters both get the same foreground value, read once
                // above.
                rateLimiter.traceLimiter.setForeground(foreground);
                rateLimiter.networkLimiter.setForeground(foreground);
                return;
        }
    }
}
