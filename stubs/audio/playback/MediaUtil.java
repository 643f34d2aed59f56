// Stand-in for ExoPlayer's Util: the SDK level and the linear-PCM encoding check.
package audio.playback;

import android.media.AudioFormat;
import android.os.Build;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    public static boolean isLinearPcm(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED
                || encoding == AudioFormat.ENCODING_PCM_32BIT || encoding == 0x10000000 || encoding == 0x20000000
                || encoding == 0x30000000;
    }
}
