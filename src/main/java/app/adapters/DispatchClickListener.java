/*
 * Routes a tap to one of three handlers chosen by the kind code fixed at construction, so one
 * listener class serves several adapters. Kind 0 forwards a photo album to the owning
 * PhotoAlbumAdapter's listener. Kind 1 forwards a brand string to TvBrandsAdapter's listener. Any
 * other kind opens a store page for a promoted app.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.ads.AdUtilsKt;
import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;
import app.media.model.PhotoAlbum;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and decides how owner and argument are cast, so a mismatched
     * owner or argument fails with a ClassCastException on the first tap.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PhotoAlbumAdapter adapter = (PhotoAlbumAdapter) this.owner;
                PhotoAlbum item = (PhotoAlbum) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                PhotoAlbumAdapter.AlbumClickListener albumClickListener = adapter.listener;
                // The adapter's listener is read at tap time, so a listener set after binding
                // still receives the tap; with none set the tap is dropped.
                if (albumClickListener != null) {
                    albumClickListener.onAlbumClick(item);
                    break;
                }
                break;
            }
            case 1: {
                TvBrandsAdapter adapter = (TvBrandsAdapter) this.owner;
                String item = (String) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                TvBrandsAdapter.TvBrandClickListener tvBrandClickListener = adapter.listener;
                if (tvBrandClickListener != null) {
                    tvBrandClickListener.onBrandClick(item);
                    break;
                }
                break;
            }
            // Any kind other than 0 or 1 lands here, with owner cast to Context and argument cast
            // to a MoreApps.Apps entry.
            default: {
                Context context = (Context) this.owner;
                MoreApps.Apps moreApp = (MoreApps.Apps) this.argument;
                Checks.checkNotNullParameter(context, "$context");
                Checks.checkNotNullParameter(moreApp, "$moreApp");
                AdUtilsKt.openMarketPage(context, moreApp.getPackageName());
                break;
            }
        }
    }

    public DispatchClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
