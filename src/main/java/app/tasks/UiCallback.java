/*
 * Adapts one owner to four callback roles, and kind chooses between activities where a role serves
 * more than one. onDismissed clears the intro overlay of an AudioAlbumActivity (kind 1) or a
 * ShowsActivity (other kinds). onSuccess may trigger a topic sync for FirebaseMessaging, and
 * onStateChanged handles playback state for PhotoListActivity. then counts down a CountDownLatch
 * so a waiting thread can continue. Each role casts owner to its own type, so the object must be
 * built with the matching owner.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.Continuation;
import async.SuccessListener;
import com.google.android.gms.tasks.Task;
import cast.Overlay;
import cast.PlaybackListener;
import checks.Checks;
import executors.ThreadPools;
import app.listeners.ActionRunnable;
import messaging.TopicSyncer;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class UiCallback implements Overlay.DialogCallback, PlaybackListener, Continuation, SuccessListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 1:
                AudioAlbumActivity audioAlbumActivity = (AudioAlbumActivity) this.owner;
                Checks.checkParameter(audioAlbumActivity, "this$0");
                audioAlbumActivity.introOverlay = null;
                return;
            default:
                ShowsActivity showsActivity = (ShowsActivity) this.owner;
                Checks.checkParameter(showsActivity, "this$0");
                showsActivity.introOverlay = null;
                return;
        }
    }

    // Schedules an immediate sync when an operation is pending and no sync is running yet.
    @Override
    public final void onSuccess(Object o) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        TopicSyncer syncer = (TopicSyncer) o;
        // Both conditions must hold: firebaseMessaging.g.b() returns true, and the syncer's store
        // has an operation queued. A null nextOperation means there is nothing to sync.
        if (firebaseMessaging.g.b() && syncer.store.nextOperation() != null) {
            boolean running;
            // syncRunning is read under the syncer's lock so that a sync started on another thread
            // is seen; the flag is then checked after the lock is released.
            synchronized (syncer) {
                running = syncer.syncRunning;
            }
            if (!running) {
                syncer.scheduleSync(0L);
            }
        }
    }

    @Override
    public final void onStateChanged(int state) {
        PhotoListActivity photoListActivity = (PhotoListActivity) this.owner;
        Checks.checkParameter(photoListActivity, "this$0");
        // Any state other than 1 closes the cast button's overlay. If the cast menu item exists and is
        // visible, an ActionRunnable of kind 0 is posted to the main looper.
        if (state != 1) {
            IntroductoryOverlay overlay = photoListActivity.introOverlay;
            if (overlay != null) {
                overlay.close();
            }
            MenuItem menuItem = photoListActivity.castMenuItem;
            if (menuItem != null) {
                if (!menuItem.isVisible()) {
                    menuItem = null;
                }
                if (menuItem != null) {
                    // The post runs the action on the UI thread after this callback returns.
                    new Handler(Looper.getMainLooper()).post(new ActionRunnable(photoListActivity, menuItem, 0));
                }
            }
        }
    }

    public UiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.owner;
        ExecutorService executorService = ThreadPools.executor;
        // Each call removes one count, so a latch built with count n releases its waiters after n
        // task completions. The returned null is the continuation's result.
        countDownLatch.countDown();
        return null;
    }
}
