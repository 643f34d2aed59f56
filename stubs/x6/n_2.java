// Stand-in for Google Cast's MediaSeekOptions under its R8 name (position in ms; resumeState 0 unchanged, 1 play,
// 2 pause). com.google.android.gms.cast.MediaSeekOptions and x6.MediaSeekOptions are this class under other names.
package x6;

import org.json.JSONObject;

public class n_2 {
    public static final int RESUME_STATE_UNCHANGED = 0;
    public static final int RESUME_STATE_PLAY = 1;
    public static final int RESUME_STATE_PAUSE = 2;

    private final long position;
    private final int resumeState;

    public n_2(long position, int resumeState, boolean isSeekToInfinite, JSONObject customData) {
        // isSeekToInfinite and customData are dropped here. Cast's class keeps both.
        this.position = position;
        this.resumeState = resumeState;
    }

    public final long getPosition() {
        return position;
    }

    public final int getResumeState() {
        return resumeState;
    }
}
