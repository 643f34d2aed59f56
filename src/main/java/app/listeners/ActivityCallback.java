/*
 * Routes callbacks from several libraries to one stored target object. Which interface method
 * runs, and for two methods the kind value, decides what the target is cast to. The creator must
 * therefore pair the target with the interface and kind it will be called through, or the cast
 * throws ClassCastException. Cast-state changes dismiss an activity's intro overlay and post work
 * for a visible cast menu item to the main thread. Dialog dismissals clear the overlay reference,
 * the guarded section reschedules stored transport contexts, and task completion is copied into a
 * TaskCompletionSource.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import y6.DialogBuilder;
import callbacks.PlaybackListener;
import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import concurrent.ThreadPools;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import runtime.TransportContext;
import scheduling.WorkInitializer;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import sync.Guard;
import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import util.Checks;

public final class ActivityCallback implements PlaybackListener, DialogBuilder.DialogCallback, Guard.CriticalSection, CompletionListener {
    /**
     * Read only by onStateChanged (0 for the audio list, any other value for help) and onDismissed
     * (2 for the photo list, any other value for the video list); execute and onComplete ignore
     * it.
     */
    public final int kind;
    /**
     * The object each callback acts on; its actual type depends on which callback is invoked and,
     * for two of them, on kind.
     */
    public final Object target;

    public ActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // callbacks.PlaybackListener
    public void onStateChanged(int state) {
        // Only kind 0 selects AudioListActivity; every other value falls to default and expects a
        // HelpActivity, so an unexpected kind is not rejected here but fails at the cast if the
        // target does not match.
        switch (this.kind) {
            case 0:
                AudioListActivity audioListActivity = (AudioListActivity) this.target;
                int audioDefaultIndex = AudioListActivity.DEFAULT_INDEX;
                Checks.checkParameter(audioListActivity, "this$0");
                // State 1 is ignored. Any other state dismisses the cast button's overlay, if one is held, and acts
                // on the cast menu item only when it exists and is visible.
                if (state != 1) {
                    IntroductoryOverlay audioListOverlay = audioListActivity.introOverlay;
                    if (audioListOverlay != null) {
                        audioListOverlay.dismiss();
                    }
                    MenuItem menuItem = audioListActivity.castMenuItem;
                    if (menuItem != null) {
                        if (!menuItem.isVisible()) {
                            menuItem = null;
                        }
                        if (menuItem != null) {
                            // Posting to the main looper makes the cast-item work run on the UI
                            // thread after this callback returns, whichever thread delivered the
                            // state change.
                            new Handler(Looper.getMainLooper()).post(new AudioCastRunnable(audioListActivity, menuItem));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                HelpActivity helpActivity = (HelpActivity) this.target;
                int requestCode = HelpActivity.requestCode;
                Checks.checkParameter(helpActivity, "this$0");
                // Same flow as kind 0, applied to the help screen's overlay and cast item.
                if (state != 1) {
                    IntroductoryOverlay helpOverlay = helpActivity.introOverlay;
                    if (helpOverlay != null) {
                        helpOverlay.dismiss();
                    }
                    MenuItem helpMenuItem = helpActivity.castMenuItem;
                    if (helpMenuItem != null) {
                        MenuItem visibleItem = helpMenuItem.isVisible() ? helpMenuItem : null;
                        if (visibleItem != null) {
                            new Handler(Looper.getMainLooper()).post(new DeferredAction(helpActivity, visibleItem, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // sync.Guard.CriticalSection
    public Object execute() {
        // Runs inside the guard's critical section: every active transport context loaded from the
        // store is handed to the scheduler with 1 as the second argument. An empty store schedules
        // nothing, and null is returned because no value is needed.
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        for (TransportContext context : workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override // tasks.CompletionListener
    public Object onComplete(final Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = ThreadPools.EXECUTOR;
        // Success forwards the task's result to the source; any other outcome forwards the task's
        // exception instead.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            final Exception exception = task.getException();
            // A task that did not succeed must carry an exception; if it has none, requireNonNull
            // throws NullPointerException before setException runs, leaving the source unset.
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

    @Override // callbacks.DialogBuilder.DialogCallback
    public void onDismissed() {
        // Kind 2 clears the photo list's overlay reference and any other kind clears the video
        // list's, so the activity no longer holds the dismissed overlay.
        switch (this.kind) {
            case 2:
                PhotoListActivity photoListActivity = (PhotoListActivity) this.target;
                int photoDefaultIndex = PhotoListActivity.$stable;
                Checks.checkParameter(photoListActivity, "this$0");
                photoListActivity.introOverlay = null;
                return;
            default:
                VideoListActivity videoListActivity = (VideoListActivity) this.target;
                int videoDefaultIndex = VideoListActivity.$stable;
                Checks.checkParameter(videoListActivity, "this$0");
                videoListActivity.introOverlay = null;
                return;
        }
    }
}
