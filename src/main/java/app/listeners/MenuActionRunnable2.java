/*
 * Runs one of three deferred actions chosen by kind, with first and second carrying its two
 * inputs. For kinds 0 and 1 these are a playlist or web cast activity plus its menu item, around
 * which a cancelable "Cast to TV" overlay is built, stored on the activity and shown. For any
 * other kind they are a task registry and a request, which is scheduled and, if that yields a
 * result, recorded in the registry.
 */
package app.listeners;

import android.view.MenuItem;

import y6.DialogBuilder;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import app.requests.TaskRequest;
import app.results.TaskResult;
import app.runtime.Checks;
import app.scheduler.TaskRegistry;
import app.tasks.PlaylistCallback;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;

public final class MenuActionRunnable2 implements Runnable {
    /**
     * Host whose type depends on kind: CastPlaylistActivity for 0, CastWebActivity for 1,
     * TaskRegistry otherwise; a wrong type throws ClassCastException in run.
     */
    public final Object first;
    /**
     * MenuItem for kinds 0 and 1, TaskRequest for every other kind.
     */
    public final Object second;
    public final int kind;

    public MenuActionRunnable2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                CastPlaylistActivity host = (CastPlaylistActivity) this.first;
                MenuItem item = (MenuItem) this.second;
                int entryCount = CastPlaylistActivity.noFlags;
                Checks.checkNotNullParameter(host, "this$0");
                Checks.checkNotNullParameter(item, "$this_apply");
                DialogBuilder.CastDialogBuilder dialogBuilder = new DialogBuilder.CastDialogBuilder(host, item);
                dialogBuilder.title = "Cast to TV";
                dialogBuilder.cancelable = true;
                dialogBuilder.callback = new PlaylistCallback(host);
                // The build result is cast to IntroductoryOverlay and stored on the activity
                // before show, so the activity keeps a handle to the overlay on screen.
                host.introOverlay = (IntroductoryOverlay) dialogBuilder.build();
                host.introOverlay.show();
                return;
            }
            case 1 -> {
                CastWebActivity host = (CastWebActivity) this.first;
                MenuItem item = (MenuItem) this.second;
                int entryCount = CastWebActivity.defaultPosition;
                Checks.checkNotNullParameter(host, "this$0");
                Checks.checkNotNullParameter(item, "$this_apply");
                DialogBuilder.CastDialogBuilder dialogBuilder = new DialogBuilder.CastDialogBuilder(host, item);
                dialogBuilder.title = "Cast to TV";
                dialogBuilder.cancelable = true;
                // Same flow as the playlist branch; only the callback differs, ActivityCallbacks
                // in mode 2.
                dialogBuilder.callback = new ActivityCallbacks(host, 2);
                host.introOverlay = (IntroductoryOverlay) dialogBuilder.build();
                host.introOverlay.show();
                return;
            }
            default -> {
                TaskRegistry host = (TaskRegistry) this.first;
                TaskRequest task = (TaskRequest) this.second;
                TaskResult result = host.scheduleWithCustomSchedule(task);
                // Only non-null results are kept; a request that yields nothing leaves results
                // unchanged, and repeated results are appended again.
                if (result != null) {
                    host.results.add(result);
                }
                return;
            }
        }
    }
}
