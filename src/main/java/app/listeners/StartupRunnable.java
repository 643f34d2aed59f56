package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

/**
 * Posted by CastWebActivity.onCreate 500 ms after start: sends the current web media to the
 * receiver. kind is the shrinker's id of the merged class.
 */
public final class StartupRunnable implements Runnable {
    public final CastWebActivity activity;
    public final int kind;

    public StartupRunnable(CastWebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.loadMedia();
    }
}
