/*
 * Runs one of three deferred actions chosen by classId, taking its inputs from the untyped fields
 * first and second. Cases 0 and 1 do the same work for RecentVideoActivity and VideoAlbumActivity
 * with a MenuItem: they fill in a y6.f_2.a_2, build from it with a(), store the result in the
 * activity's introOverlay and call b() on it. Any other classId treats first as an mb.t_2 and
 * second as an n8.j_2, and reports what first.a() returns or throws to second. The caller must
 * pair classId with objects of the matching types, or the casts throw ClassCastException.
 */
package app.listeners;

import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.VideoAlbumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable2 implements Runnable {
    /**
     * Picks the branch of run(): 0 and 1 select the two activity cases, and every other value
     * selects the default case.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public ActionRunnable2(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                RecentVideoActivity recentVideoActivity = (RecentVideoActivity) this.first;
                MenuItem menuItem = (MenuItem) this.second;
                int classInit = RecentVideoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recentVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");

                y6.f_2.a_2 castDialogBuilder = new y6.f_2.a_2(recentVideoActivity, menuItem);
                castDialogBuilder.c = "Cast to TV";
                castDialogBuilder.e = true;
                // Case 1 passes 4 here instead of 3; the rest of the setup is the same in both
                // cases.
                castDialogBuilder.d = new OverlayDismissListener(recentVideoActivity, 3);

                // The result of a() is cast to a8.p_2 and stored before b() is called, so the
                // activity's field already holds the object being used.
                recentVideoActivity.introOverlay = (a8.p_2) castDialogBuilder.a();
                recentVideoActivity.introOverlay.b();
                break;
            case 1:
                VideoAlbumActivity videoAlbumActivity = (VideoAlbumActivity) this.first;
                MenuItem menuItem2 = (MenuItem) this.second;
                int i = VideoAlbumActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoAlbumActivity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem2, "$this_apply");

                y6.f_2.a_2 castDialogBuilder2 = new y6.f_2.a_2(videoAlbumActivity, menuItem2);
                castDialogBuilder2.c = "Cast to TV";
                castDialogBuilder2.e = true;
                castDialogBuilder2.d = new OverlayDismissListener(videoAlbumActivity, 4);

                videoAlbumActivity.introOverlay = (a8.p_2) castDialogBuilder2.a();
                videoAlbumActivity.introOverlay.b();
                break;
            default:
                mb.t_2 task = (mb.t_2) this.first;
                n8.j_2 taskCompletionSource = (n8.j_2) this.second;
                // getClass() throws NullPointerException when first is null, and it sits outside
                // the try, so that exception leaves run() instead of reaching second.
                task.getClass();
                try {
                    Object result = task.a();
                    // b() is inside the try, so an Exception thrown by b() itself is also passed
                    // to second.a().
                    taskCompletionSource.b(result);
                    break;
                } catch (Exception e) {
                    taskCompletionSource.a(e);
                    break;
                }
        }
    }
}
