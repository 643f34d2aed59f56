/*
 * Routes a tap to one of three handlers chosen by the kind code fixed at construction. Kind 0
 * reports a photo's stored position to PhotoListAdapter's listener. Kind 1 forwards a video album
 * to VideoAlbumAdapter's listener. Any other kind opens a store page for a promoted app.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.ads.AdUtilsKt;
import checks.Checks;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;
import app.media.model.CastPhoto;
import app.media.model.VideoAlbum;

public final class PhotoClickListener implements View.OnClickListener {
    /**
     * Picks the branch and fixes the runtime types that owner and argument are cast to.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PhotoListAdapter adapter = (PhotoListAdapter) this.owner;
                CastPhoto item = (CastPhoto) this.argument;
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$item");
                PhotoListAdapter.PhotoPositionListener photoPositionListener = adapter.listener;
                if (photoPositionListener != null) {
                    // Sends the position stored in the CastPhoto itself, not the adapter index of
                    // the tapped row; the two can differ when ad entries sit in the list.
                    photoPositionListener.onPhotoClick(item.position);
                    break;
                }
                break;
            }
            case 1: {
                VideoAlbumAdapter videoAlbumAdapter = (VideoAlbumAdapter) this.owner;
                VideoAlbum videoAlbum = (VideoAlbum) this.argument;
                Checks.checkNotNullParameter(videoAlbumAdapter, "this$0");
                Checks.checkNotNullParameter(videoAlbum, "$videoAlbum");
                VideoAlbumAdapter.VideoAlbumClickListener videoAlbumClickListener = videoAlbumAdapter.listener;
                // With no listener set on the adapter, the tap is ignored.
                if (videoAlbumClickListener != null) {
                    videoAlbumClickListener.onVideoAlbumClick(videoAlbum);
                    break;
                }
                break;
            }
            // Every kind other than 0 and 1 ends here, with owner cast to Context and argument
            // cast to MoreApps.Apps.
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

    public PhotoClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
