/*
 * Implements several callback interfaces in one class. Each method casts the shared target to the
 * type it needs, so an instance only works for the interface that matches the object it was built
 * with. Only the selection callback reads the action code, which chooses between the recent-video
 * and video-album screens. The other paths clear an overlay reference, cancel a scheduled task,
 * record stale log events, join two asynchronous loads, and turn a messaging registration response
 * into a token or an IOException.
 */
package app.listeners;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import cc.CombineCallback;
import cc.TaskCombiner;
import dc.Result;
import n8.CancelListener;
import n8.CompletionListener;
import n8.Continuation;
import n8.Task;
import n8.Tasks;
import t5.LogEventDropped;
import w5.MetricsStore;
import y6.DialogBuilder;
import y6.DismissListener;

import java.io.IOException;
import java.util.concurrent.ScheduledFuture;

public final class MessageCallback implements DialogBuilder.DialogCallback, DismissListener, MetricsStore.MetricsListener, Continuation, CancelListener, CompletionListener {
    public final int action;
    /**
     * Untyped target whose real type depends on which interface method is called.
     */
    public final Object target;

    public MessageCallback(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onSelection(int i) {
        MenuItem menuItemFindItem;
        MenuItem menuItemFindItem2;
        switch (this.action) {
            case 1:
                RecentVideoActivity recentVideoActivity = (RecentVideoActivity) this.target;
                // Selection 1 does nothing. Any other value removes the cast button's overlay and reopens the
                // cast dialog, but only for a visible media-route item.
                if (i != 1) {
                    IntroductoryOverlay recentVideoOverlay = recentVideoActivity.introOverlay;
                    if (recentVideoOverlay != null) {
                        recentVideoOverlay.remove();
                    }
                    MenuItem menuItem = recentVideoActivity.mediaRouteMenuItem;
                    if (menuItem == null || (menuItemFindItem2 = menuItem.isVisible() ? menuItem : null) == null) {
                        return;
                    }
                    // Posting to the main looper runs the overlay runnable after this callback
                    // returns, not inside it.
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable2(recentVideoActivity, menuItemFindItem2, 0));
                    return;
                }
                return;
            default:
                VideoAlbumActivity videoAlbumActivity = (VideoAlbumActivity) this.target;
                // Follows the same flow as the recent-video branch: any selection other than 1
                // removes the overlay and, if the cast menu item is visible, posts ActionRunnable2
                // with action 1.
                if (i != 1) {
                    IntroductoryOverlay videoAlbumOverlay = videoAlbumActivity.introOverlay;
                    if (videoAlbumOverlay != null) {
                        videoAlbumOverlay.remove();
                    }
                    MenuItem menuItem2 = videoAlbumActivity.castMenuItem;
                    if (menuItem2 == null || (menuItemFindItem = menuItem2.isVisible() ? menuItem2 : null) == null) {
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable2(videoAlbumActivity, menuItemFindItem, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDismissed() {
        MainActivity mainActivity = (MainActivity) this.target;
        // Only the activity's reference is dropped; the overlay object itself is not touched here.
        mainActivity.introOverlay = null;
    }

    @Override
    public final void onCancel(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object onCursor(Object obj) {
        MetricsStore metricsStore = (MetricsStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row's int in column 0 and string in column 1 are recorded as one dropped event with
        // reason MESSAGE_TOO_OLD. An empty cursor records nothing, and the method always returns
        // null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            metricsStore.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final Task onVoid(Object obj) {
        TaskCombiner taskCombiner = (TaskCombiner) this.target;
        // Both loads are started before any waiting. whenAll then waits for both, and
        // CombineCallback, run on the combiner's executor, receives both tasks.
        Task<Result> taskB = taskCombiner.firstProvider.load();
        Task<Result> taskB2 = taskCombiner.secondProvider.load();
        return Tasks.whenAll(taskB, taskB2).continueWithTask(taskCombiner.executor, new CombineCallback(taskCombiner, taskB, taskB2));
    }

    @Override
    public final Object fetchToken(Task task) {
        try {
            // An IOException from a failed task surfaces here, and the catch below rethrows it
            // unchanged.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The keys are tried in order: registration_id wins over unregistered, and either one
            // wins over error.
            String string2 = bundle.getString("registration_id");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("unregistered");
            if (string3 != null) {
                return string3;
            }
            String string4 = bundle.getString("error");
            // RST maps to its own reset message. Any other error text becomes the exception
            // message, so an error of X gives IOException X.
            if ("RST".equals(string4)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string4 != null) {
                throw new IOException(string4);
            }
            // A bundle with none of the three keys is logged with a stack trace and treated as the
            // service being unavailable.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception through a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable escapes unchanged. The
        // RuntimeException return type lets callers write throw, so the compiler sees that path
        // end.
        throw (T) thrown;
    }
}
