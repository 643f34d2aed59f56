// Stand-in for ExoPlayer's util Log: hands on to android.util.Log.
package audio.playback;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
