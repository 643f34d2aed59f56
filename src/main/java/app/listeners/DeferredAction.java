/*
 * Runs deferred work for several owners as one Runnable, with kind choosing the branch. Kinds 0 to
 * 2 build an object from the activity and a menu item through y6.f_2.a_2, store it in the
 * activity's introOverlay and then call b() on it. Kind 3 hands an Intent to its owner. Every
 * other kind asks a registry for a task and keeps it when one is returned.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.PhotoAlbumActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    /**
     * 0 is HelpActivity, 1 PhotoAlbumActivity, 2 YoutubeActivity, 3 an mb.q owner with an Intent,
     * and anything else an xb.a_2 owner with a zb.e_2 item. Owner and item must match the kind or
     * the casts throw.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public DeferredAction(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HelpActivity activity = (HelpActivity) owner;
                MenuItem menuItem = (MenuItem) item;
                int i = HelpActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");
                y6.f_2.a_2 builder = new y6.f_2.a_2(activity, menuItem);
                builder.c = "Cast to TV";
                builder.e = true;
                // The three activity branches differ only in owner type and in the
                // CallbackDispatcher kind: 1 here, then 2 and 7.
                builder.d = new CallbackDispatcher(activity, 1);
                // The built object is stored before b() is called, so the field is already set
                // while b() runs.
                activity.introOverlay = (a8.p_2) builder.a();
                activity.introOverlay.b();
                return;
            }
            case 1: {
                PhotoAlbumActivity activity = (PhotoAlbumActivity) owner;
                MenuItem menuItem = (MenuItem) item;
                int i = PhotoAlbumActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");
                y6.f_2.a_2 builder = new y6.f_2.a_2(activity, menuItem);
                builder.c = "Cast to TV";
                builder.e = true;
                builder.d = new CallbackDispatcher(activity, 2);
                activity.introOverlay = (a8.p_2) builder.a();
                activity.introOverlay.b();
                return;
            }
            case 2: {
                YoutubeActivity activity = (YoutubeActivity) owner;
                MenuItem menuItem = (MenuItem) item;
                int i = YoutubeActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$this_apply");
                y6.f_2.a_2 builder = new y6.f_2.a_2(activity, menuItem);
                builder.c = "Cast to TV";
                builder.e = true;
                builder.d = new CallbackDispatcher(activity, 7);
                activity.introOverlay = (a8.p_2) builder.a();
                activity.introOverlay.b();
                return;
            }
            case 3:
                ((mb.q) owner).a((Intent) item);
                return;
            default: {
                xb.a_2 taskRegistry = (xb.a_2) owner;
                zb.e_2 taskRequest = (zb.e_2) item;
                sb.a_2 taskLog = xb.a_2.g;
                ac.e_2 task = taskRegistry.b(taskRequest);
                // b() can return null, and then nothing is added to the registry's collection a.
                if (task != null) {
                    taskRegistry.a.add(task);
                }
                return;
            }
        }
    }


}
