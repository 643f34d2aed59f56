// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, AAR-only): the lifecycle of
// the whole app, STARTED while any activity is started, RESUMED while any is resumed; it goes down
// 700 ms after the last activity pauses/stops (so a configuration change does not count).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final long TIMEOUT_MS = 700;
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Application application;

    private final Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public void run() {
            if (resumedCounter == 0) {
                pauseSent = true;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (startedCounter == 0 && pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                stopSent = true;
            }
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        // The library attaches once at app start through its own initializer; here get() attaches
        // lazily to the current Application.
        INSTANCE.attach(android.app.ActivityThread.currentApplication());
        return INSTANCE;
    }

    /** Called by ComponentActivity before its first onCreate, in case get() came too early. */
    public static void init(Application application) {
        INSTANCE.attach(application);
    }

    private synchronized void attach(Application application) {
        if (application == null || application == this.application) {
            return;
        }
        // Another Application is another process (a test runner makes one per test): start afresh.
        this.application = application;
        registry = new LifecycleRegistry(this);
        handler.removeCallbacks(delayedPauseRunnable);
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counted from the Application callback, which fires inside the activity's
                // super.onStart(); on API 29 and later the library counts only after onStart
                // returns, and likewise for onResume.
                startedCounter++;
                if (startedCounter == 1 && stopSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    stopSent = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedCounter++;
                if (resumedCounter == 1) {
                    if (pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                        pauseSent = false;
                    } else {
                        handler.removeCallbacks(delayedPauseRunnable);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumedCounter--;
                if (resumedCounter == 0) {
                    handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCounter--;
                if (startedCounter == 0 && pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    stopSent = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
