/*
 * Adds no behavior to CastPlaylistVolumeRepeat, so direction still comes from the kind given here:
 * 1 raises and any other value lowers.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

/**
 * The playlist player's volume-down repeat (kind 2); see CastPlaylistVolumeRepeat.
 */
public final class CastPlaylistVolumeDownRepeat extends CastPlaylistVolumeRepeat {

    public CastPlaylistVolumeDownRepeat(CastPlaylistActivity activity, int kind) {
        super(activity, kind);
    }
}
