package app.adapters;

import android.content.Context;
import android.view.View;

import app.ads.AdUtilsKt;
import app.media.model.CastAudio;
import app.playlist.RecentVideo;

import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;

/**
 * One click handler shared by several owners. kind decides the casts: 0 is an AudioListAdapter
 * with a CastAudio, 1 is a RecentVideoAdapter with a RecentVideo, and any other value is a Context
 * with a MoreApps.Apps.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ItemClickListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AudioListAdapter adapter = (AudioListAdapter) owner;
                CastAudio castAudio = (CastAudio) data;
                AudioListAdapter.OnAudioActionListener listener = adapter.listener;
                // With no listener set, the click is dropped.
                if (listener != null) {
                    // Passes the track's index among the tracks, which ad rows do not shift.
                    listener.onPositionClick(castAudio.position);
                }
                return;
            }
            case 1: {
                RecentVideoAdapter adapter = (RecentVideoAdapter) owner;
                RecentVideo item = (RecentVideo) data;
                RecentVideoAdapter.OnRecentVideoListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            default: {
                Context context = (Context) owner;
                MoreApps.Apps moreApp = (MoreApps.Apps) data;
                AdUtilsKt.openMarketPage(context, moreApp.getPackageName());
                return;
            }
        }
    }
}
