/*
 * Passes an activity and a menu item to a y6.f_2.a_2 builder for either PlaylistActivity (kind 0)
 * or TvBrandsActivity (any other kind). Both branches fill the builder the same way: c gets the
 * text "Cast to TV", e gets true, and d gets an HttpRequestBackend whose second argument is 1 for
 * the playlist screen and 2 for the brands screen. The result of a() is cast to a8.p_2, stored in
 * the activity's introOverlay field, and b() is then called on it.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.smartviewtv.casttv.screenmirroring.activities.PlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.TvBrandsActivity;

public final class CastMenuRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final MenuItem menuItem;
    /**
     * 0 selects the PlaylistActivity branch; every other value casts activity to TvBrandsActivity.
     */
    public final int kind;

    public CastMenuRunnable(final AppCompatActivity activity, final MenuItem menuItem, final int i) {
        this.kind = i;
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final PlaylistActivity playlistActivity = (PlaylistActivity)this.activity;
                final MenuItem menuItem = this.menuItem;
                final y6.f_2.a_2 castDialogBuilder = new y6.f_2.a_2(playlistActivity, menuItem);
                castDialogBuilder.c = "Cast to TV";
                castDialogBuilder.e = true;
                castDialogBuilder.d = new HttpRequestBackend(playlistActivity, 1);
                // The built object is stored on the activity before b() is called, so the activity
                // keeps a reference to it.
                playlistActivity.introOverlay = (a8.p_2)castDialogBuilder.a();
                playlistActivity.introOverlay.b();
                return;
            }
            default: {
                final TvBrandsActivity tvBrandsActivity = (TvBrandsActivity)this.activity;
                final MenuItem menuItem2 = this.menuItem;
                final y6.f_2.a_2 castDialogBuilder2 = new y6.f_2.a_2(tvBrandsActivity, menuItem2);
                castDialogBuilder2.c = "Cast to TV";
                castDialogBuilder2.e = true;
                castDialogBuilder2.d = new HttpRequestBackend(tvBrandsActivity, 2);
                tvBrandsActivity.introOverlay = (a8.p_2)castDialogBuilder2.a();
                tvBrandsActivity.introOverlay.b();
                return;
            }
        }
    }
}
