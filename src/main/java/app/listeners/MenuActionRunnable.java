/*
 * Runs one of five deferred actions, chosen by the type given at construction. Types 0, 1 and 2
 * build a single-time "Cast to TV" introductory overlay anchored on the given menu item, store it
 * on the activity and show it. Each type uses a different dismiss listener. Type 3 passes an event
 * to the receiver held as an entry's key. Any other type records a named metric value.
 */
package app.listeners;

import android.view.MenuItem;

import app.tasks.UiCallback;

import y6.DialogBuilder;

import com.apps.smartviewtv.casttv.screenmirroring.activities.AudioAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ShowsActivity;

import events.EventData;
import events.EventReceiver;

import java.util.Map;
import java.util.Objects;

import logs.TaskLog;

import perf.MetricEntry;
import perf.MetricsRecorder;

import runtime.Checks;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class MenuActionRunnable implements Runnable {
    public final int type;
    /**
     * Its class depends on type: the activity for 0 to 2, a Map.Entry for 3 and a MetricsRecorder
     * otherwise.
     */
    public final Object owner;
    /**
     * The menu item for 0 to 2, the EventData for 3 and the MetricEntry otherwise.
     */
    public final Object argument;

    public MenuActionRunnable(Object obj, Object obj2, int type) {
        this.type = type;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int which = this.type;
        Object obj = this.owner;
        Object obj2 = this.argument;
        switch (which) {
            case 0:
                AudioAlbumActivity audioAlbumActivity = (AudioAlbumActivity) obj;
                MenuItem menuItem = (MenuItem) obj2;
                int audioIndex = AudioAlbumActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(audioAlbumActivity, "this$0");
                Checks.checkParameterNotNull(menuItem, "$this_apply");
                DialogBuilder.CastDialogBuilder builder = new DialogBuilder.CastDialogBuilder(audioAlbumActivity, menuItem);
                builder.titleText = "Cast to TV";
                // singleTime is set so the overlay is built as a one-time introduction.
                builder.singleTime = true;
                builder.dismissListener = new UiCallback(audioAlbumActivity, 1);
                IntroductoryOverlay audioOverlay = (IntroductoryOverlay) builder.build();
                // Storing the overlay before showing it lets CallbackDispatcher.onMenuStateChanged
                // find it and call remove on a later menu state change.
                audioAlbumActivity.introOverlay = audioOverlay;
                audioOverlay.show();
                return;
            case 1:
                CastAudioActivity castAudioActivity = (CastAudioActivity) obj;
                MenuItem menuItem2 = (MenuItem) obj2;
                int castAudioPosition = CastAudioActivity.DEFAULT_POSITION;
                Checks.checkParameterNotNull(castAudioActivity, "this$0");
                Checks.checkParameterNotNull(menuItem2, "$this_apply");
                DialogBuilder.CastDialogBuilder castDialogBuilder = new DialogBuilder.CastDialogBuilder(castAudioActivity, menuItem2);
                castDialogBuilder.titleText = "Cast to TV";
                castDialogBuilder.singleTime = true;
                castDialogBuilder.dismissListener = new ResultHandler(castAudioActivity, 1);
                IntroductoryOverlay castAudioOverlay = (IntroductoryOverlay) castDialogBuilder.build();
                castAudioActivity.introOverlay = castAudioOverlay;
                castAudioOverlay.show();
                return;
            case 2:
                ShowsActivity showsActivity = (ShowsActivity) obj;
                MenuItem menuItem3 = (MenuItem) obj2;
                int showsIndex = ShowsActivity.DEFAULT_INDEX;
                Checks.checkParameterNotNull(showsActivity, "this$0");
                Checks.checkParameterNotNull(menuItem3, "$this_apply");
                DialogBuilder.CastDialogBuilder castDialogBuilder2 = new DialogBuilder.CastDialogBuilder(showsActivity, menuItem3);
                castDialogBuilder2.titleText = "Cast to TV";
                castDialogBuilder2.singleTime = true;
                castDialogBuilder2.dismissListener = new UiCallback(showsActivity, 3);
                IntroductoryOverlay showsOverlay = (IntroductoryOverlay) castDialogBuilder2.build();
                showsActivity.introOverlay = showsOverlay;
                showsOverlay.show();
                return;
            case 3:
                // Only the key of the entry is used. Its value is ignored.
                Map.Entry entry = (Map.Entry) obj;
                EventData event = (EventData) obj2;
                ((EventReceiver) entry.getKey()).handle(event);
                return;
            default:
                MetricsRecorder recorder = (MetricsRecorder) obj;
                MetricEntry metric = (MetricEntry) obj2;
                TaskLog log = MetricsRecorder.LOG;
                Objects.requireNonNull(recorder);
                // Records the metric's name and value through the recorder. A null recorder throws
                // at requireNonNull first.
                recorder.record(metric.name, metric.value);
                return;
        }
    }
}
