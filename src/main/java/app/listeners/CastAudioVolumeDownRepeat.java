/*
 * Adds nothing to CastAudioVolumeRepeat. The direction comes only from the kind passed in, so kind
 * 1 here would step up.
 */
package app.listeners;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

/**
 * The audio player's volume-down repeat (kind 2); see CastAudioVolumeRepeat.
 */
public final class CastAudioVolumeDownRepeat extends CastAudioVolumeRepeat {

    public CastAudioVolumeDownRepeat(CastAudioActivity activity, int kind) {
        super(activity, kind);
    }
}
