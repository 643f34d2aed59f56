package runnables;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;

import tasks.AudioTask;

/**
 * The audio player's volume-down repeat (kind 2); see AudioTask.
 */
public final class ProgressTask extends AudioTask {

    public ProgressTask(CastAudioActivity activity, int kind) {
        super(activity, kind);
    }
}
