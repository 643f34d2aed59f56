// Stand-in for Google Cast's RemoteMediaClient under its R8 name, with its R8 member names: q = load, s = play,
// r = pause, z = stop, y = seek, o = isPlaying, g = getMediaStatus, v = registerCallback, x = unregisterCallback,
// b = addProgressListener, w = removeProgressListener.
// a_2 is its Callback (e = onStatusUpdated), d_2 its ProgressListener (a = onProgressUpdated). See a7.CastController.
package a7;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class g_2 extends CastController {
    /**
     * Load, play, pause, stop and seek return nothing here, while RemoteMediaClient's methods
     * return a PendingResult for the request.
     */
    public final void q(x6.i_2 request) {
        load(request);
    }

    public final void s() {
        play();
    }

    public final void r() {
        pause();
    }

    public final void z() {
        stop();
    }

    public final void y(x6.n_2 options) {
        seek(options);
    }

    public final boolean o() {
        return isPlaying();
    }

    public final MediaStatus g() {
        return getMediaStatus();
    }

    public final void v(RemoteMediaClient.Callback callback) {
        registerCallback(callback);
    }

    public final void x(RemoteMediaClient.Callback callback) {
        unregisterCallback(callback);
    }

    public final boolean b(RemoteMediaClient.ProgressListener listener, long periodMs) {
        return addProgressListener(listener, periodMs);
    }

    public final void w(RemoteMediaClient.ProgressListener listener) {
        removeProgressListener(listener);
    }

    public abstract static class a_2 extends RemoteMediaClient.Callback {
        public void e() {
        }

        @Override
        public void onStatusUpdated() {
            e();
        }
    }

    public interface d_2 extends RemoteMediaClient.ProgressListener {
        void a(long progressMs);

        @Override
        default void onProgressUpdated(long progressMs, long durationMs) {
            a(progressMs);
        }
    }
}
