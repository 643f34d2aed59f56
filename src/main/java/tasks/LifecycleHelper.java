package tasks;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;

import support.ActivityHelper;

/**
 * The playlist player's volume-down repeat (kind 2); see ActivityHelper.
 */
public final class LifecycleHelper extends ActivityHelper {

    public LifecycleHelper(CastPlaylistActivity activity, int kind) {
        super(activity, kind);
    }
}
