/*
 * Serves as one callback object for several unrelated interfaces. The object it holds and a type
 * code pick the work done. onActivityResult opens the next screen of a video list when the result
 * is OK. onDismissed clears the stored introductory overlay of a help, photo album or YouTube
 * screen. onMenuStateChanged removes a screen's overlay and, for a visible cast menu item, posts a
 * runnable to show it again. onTaskComplete either finishes a crash report upload by deleting its
 * file, or applies activated remote config by resetting the cache, deleting its file and replacing
 * A/B experiments. fetchTask ignores its input and returns a completed task holding the target.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import abtesting.AbTestingException;

import actions.StartOverlayRunnable;

import y6.DialogBuilder;
import castui.PlaybackListener;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistNameActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoListActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import config.RemoteConfigClient;

import configstore.ConfigCache;
import configstore.ConfigSnapshot;
import configstore.ConfigStorage;

import crashreports.ReportSender;
import crashreports.SessionReport;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import menus.PlaylistNameOverlayRunnable;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import runtime.Checks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import support.CrashLog;

import taskapi.CompletedTask;
import taskapi.CompletionListener;
import taskapi.Task;
import taskapi.TaskContinuation;
import taskapi.TaskResults;

import text.StringBuilders;

public final class CallbackDispatcher implements PlaybackListener, DialogBuilder.DialogCallback, ActivityResultCallback, CompletionListener, TaskContinuation {
    /**
     * Only onDismissed, onMenuStateChanged and onTaskComplete read this. onActivityResult and
     * fetchTask ignore it.
     */
    public final int type;
    /**
     * Cast to a different class in each callback and branch, so its runtime class must fit both
     * the interface being called and the type.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Ignores type and always treats target as a VideoListActivity.
     */
    @Override
    public final void onActivityResult(Object obj) {
        VideoListActivity videoListActivity = (VideoListActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int index = VideoListActivity.$stable;
        Checks.checkParameterNotNull(videoListActivity, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled result (0) leaves the screen as it is.
        if (activityResult.getResultCode() == -1) {
            videoListActivity.openActivity();
        }
    }

    /**
     * Dropping the reference after dismissal leaves the field null until a new overlay is built
     * and stored.
     */
    @Override
    public final void onDismissed() {
        int which = this.type;
        Object obj = this.target;
        switch (which) {
            case 1:
                HelpActivity helpActivity = (HelpActivity) obj;
                int helpCode = HelpActivity.requestCode;
                Checks.checkParameterNotNull(helpActivity, "this$0");
                helpActivity.introOverlay = null;
                return;
            case 2:
                PhotoAlbumActivity photoAlbumActivity = (PhotoAlbumActivity) obj;
                int photoIndex = PhotoAlbumActivity.$stable;
                Checks.checkParameterNotNull(photoAlbumActivity, "this$0");
                photoAlbumActivity.introOverlay = null;
                return;
            default:
                YoutubeActivity youtubeActivity = (YoutubeActivity) obj;
                int youtubeIndex = YoutubeActivity.INITIAL_INDEX;
                Checks.checkParameterNotNull(youtubeActivity, "this$0");
                youtubeActivity.introOverlay = null;
                return;
        }
    }

    /**
     * Type 0 is the audio album, 3 the playlist name and 4 the shows screen, and any other type is
     * the start screen. All four follow the same steps.
     */
    @Override
    public final void onMenuStateChanged(int state) {
        int which = this.type;
        Object obj = this.target;
        // on any state but 1 the current overlay is removed and shown again for a visible cast menu item
        switch (which) {
            case 0:
                AudioAlbumActivity audioAlbumActivity = (AudioAlbumActivity) obj;
                int audioIndex = AudioAlbumActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(audioAlbumActivity, "this$0");
                if (state == 1) {
                    return;
                }
                IntroductoryOverlay audioAlbumOverlay = audioAlbumActivity.introOverlay;
                if (audioAlbumOverlay != null) {
                    audioAlbumOverlay.remove();
                }
                // A missing or hidden cast menu item ends the call with the old overlay removed
                // and no new one shown.
                MenuItem menuItem = audioAlbumActivity.castMenuItem;
                if (menuItem != null) {
                    if (!(menuItem.isVisible())) {
                        menuItem = null;
                    }
                    if (menuItem != null) {
                        // Posting to the main looper shows the new overlay in a later main-thread
                        // message rather than inside this callback. MenuActionRunnable type 0
                        // builds and stores the audio album's overlay.
                        new Handler(Looper.getMainLooper()).post(new MenuActionRunnable(audioAlbumActivity, menuItem, 0));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PlaylistNameActivity playlistNameActivity = (PlaylistNameActivity) obj;
                int playlistIndex = PlaylistNameActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(playlistNameActivity, "this$0");
                if (state == 1) {
                    return;
                }
                IntroductoryOverlay playlistNameOverlay = playlistNameActivity.introOverlay;
                if (playlistNameOverlay != null) {
                    playlistNameOverlay.remove();
                }
                MenuItem menuItem2 = playlistNameActivity.castMenuItem;
                if (menuItem2 != null) {
                    if (!(menuItem2.isVisible())) {
                        menuItem2 = null;
                    }
                    if (menuItem2 != null) {
                        new Handler(Looper.getMainLooper()).post(new PlaylistNameOverlayRunnable(playlistNameActivity, menuItem2, 2));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ShowsActivity showsActivity = (ShowsActivity) obj;
                int showsIndex = ShowsActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(showsActivity, "this$0");
                if (state == 1) {
                    return;
                }
                IntroductoryOverlay showsOverlay = showsActivity.introOverlay;
                if (showsOverlay != null) {
                    showsOverlay.remove();
                }
                MenuItem menuItem3 = showsActivity.castMenuItem;
                if (menuItem3 != null) {
                    if (!(menuItem3.isVisible())) {
                        menuItem3 = null;
                    }
                    if (menuItem3 != null) {
                        // MenuActionRunnable type 2 builds the shows screen's overlay and stores
                        // it in showsActivity.introOverlay.
                        new Handler(Looper.getMainLooper()).post(new MenuActionRunnable(showsActivity, menuItem3, 2));
                        return;
                    }
                    return;
                }
                return;
            default:
                StartActivity startActivity = (StartActivity) obj;
                int rating = StartActivity.DEFAULT_RATING;
                Checks.checkParameterNotNull(startActivity, "this$0");
                if (state == 1) {
                    return;
                }
                IntroductoryOverlay startOverlay = startActivity.introOverlay;
                if (startOverlay != null) {
                    startOverlay.remove();
                }
                MenuItem menuItem4 = startActivity.castMenuItem;
                if (menuItem4 != null && menuItem4.isVisible()) {
                    // The start screen's runnable takes only the activity and a code, not the menu
                    // item.
                    new Handler(Looper.getMainLooper()).post(new StartOverlayRunnable(startActivity, 4));
                }
                return;
        }
    }

    /**
     * Returns a Boolean: true once a successful task has been handled, false when the task failed.
     */
    @Override
    public final Object onTaskComplete(Task task) {
        int which = this.type;
        boolean z = false;
        switch (which) {
            case 8:
                // Type 8 handles a crash report upload task, and any other type handles remote
                // config activation.
                Objects.requireNonNull((ReportSender) this.target);
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    CrashLog log = CrashLog.DEFAULT;
                    StringBuilder enqueuedMessage = StringBuilders.create("Crashlytics report successfully enqueued to DataTransport: ");
                    enqueuedMessage.append(report.getSessionId());
                    log.debug(enqueuedMessage.toString());
                    File reportFile = report.getReportFile();
                    // Whether or not the delete succeeds, the result is still true. A failed
                    // delete is only logged as a warning.
                    if (reportFile.delete()) {
                        StringBuilder deletedMessage = StringBuilders.create("Deleted report file: ");
                        deletedMessage.append(reportFile.getPath());
                        log.debug(deletedMessage.toString());
                    } else {
                        StringBuilder failedMessage = StringBuilders.create("Crashlytics could not delete report file: ");
                        failedMessage.append(reportFile.getPath());
                        log.warn(failedMessage.toString(), null);
                    }
                    z = true;
                } else {
                    // On failure the task's exception is logged and false is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return z;
            default:
                RemoteConfigClient client = (RemoteConfigClient) this.target;
                Objects.requireNonNull(client);
                if (task.isSuccessful()) {
                    ConfigCache cache = client.activatedCache;
                    // The cache is reset to a completed task with a null result while holding its
                    // lock, so other code synchronized on the cache sees the change at once.
                    synchronized (cache) {
                        cache.cachedTask = (CompletedTask) TaskResults.forResult(null);
                    }
                    ConfigStorage storage = cache.storage;
                    synchronized (storage) {
                        // The stored config file is deleted under the storage's lock after the
                        // cache is reset.
                        storage.context.deleteFile(storage.fileName);
                    }
                    // A null result is logged as an error, but the method still returns true
                    // because the task itself succeeded.
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ConfigSnapshot) task.getResult()).experiments;
                        if (client.abTesting != null) {
                            try {
                                // A parse failure or an A/B testing failure is logged and
                                // swallowed, so experiments may stay unchanged while true is still
                                // returned.
                                List<Map<String, String>> experimentMaps = RemoteConfigClient.toExperimentMaps(experiments);
                                client.abTesting.replaceAllExperiments(experimentMaps);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbTestingException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    z = true;
                }
                return z;
        }
    }

    /**
     * Ignores its argument and returns an already-completed task whose result is the target.
     */
    @Override
    public final Task fetchTask(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        ConfigSnapshot snapshot = (ConfigSnapshot) obj;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        return TaskResults.forResult(response);
    }
}
