/*
 * Runs one of two deferred actions, chosen by an integer kind, and casts the stored context and
 * payload to the types that kind expects. Kind 0 builds a one-time cast introductory overlay for a
 * photo list menu item, keeps it on the activity and shows it. Any other kind tells the job
 * scheduler service that a job has finished. The caller must pass a target and payload that match
 * the kind, or the casts throw ClassCastException.
 */
package app.listeners;

import android.app.job.JobParameters;
import android.content.ContextWrapper;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoListActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.checks.Checks;
import y6.DialogBuilder;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 shows the overlay, and any other value finishes a job.
     */
    public final int kind;
    public final ContextWrapper target;
    /**
     * Holds a MenuItem for kind 0 and JobParameters for every other kind, so it is typed as Object
     * to let one class serve both.
     */
    public final Object payload;

    public ActionRunnable(ContextWrapper contextWrapper, Object payload, int kind) {
        this.kind = kind;
        this.target = contextWrapper;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {

        switch (kind) {
            case 0: {
                PhotoListActivity photoListActivity = (PhotoListActivity) target;
                MenuItem menuItem = (MenuItem) payload;
                Checks.checkNotNullParameter(photoListActivity, "this$0");
                Checks.checkNotNullParameter(menuItem, "$this_apply");
                DialogBuilder.CastDialogBuilder castDialogBuilder = new DialogBuilder.CastDialogBuilder(photoListActivity, menuItem);
                castDialogBuilder.title = "Cast to TV";
                castDialogBuilder.singleTime = true;
                castDialogBuilder.dismissListener = new ActivityCallback(photoListActivity, 2);
                // The built dialog is cast to IntroductoryOverlay and kept on the activity before it is
                // shown.
                photoListActivity.introOverlay = (IntroductoryOverlay) castDialogBuilder.build();
                photoListActivity.introOverlay.show();
                return;
            }
            default: {
                // Every kind other than 0 lands here, so an unexpected kind is treated as a job
                // completion.
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) payload;
                // Passing false tells JobService not to reschedule this job.
                service.jobFinished(params, false);
            }
        }
    }
}
