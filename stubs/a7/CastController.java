// Stand-in for Google Cast's RemoteMediaClient: the top of its chain of names
// (a7.CastController <- a7.g_2 <- a7.RemoteMediaClient <- com.google.android.gms.cast.framework.media.RemoteMediaClient,
// which does the work). getState() = getMediaStatus(); callbacks are the registered RemoteMediaClient.Callbacks.
package a7;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public abstract class CastController {
    public final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();

    public abstract void load(x6.i_2 request);

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void seek(x6.n_2 options);

    public abstract boolean isPlaying();

    public abstract MediaStatus getMediaStatus();

    public abstract MediaInfo getMediaInfo();

    public abstract boolean hasMediaSession();

    public abstract long getStreamPosition();

    public abstract boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs);

    public abstract void removeProgressListener(RemoteMediaClient.ProgressListener listener);

    public final void registerCallback(RemoteMediaClient.Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public final void unregisterCallback(RemoteMediaClient.Callback callback) {
        callbacks.remove(callback);
    }

    public final MediaStatus getState() {
        return getMediaStatus();
    }

    /** RemoteMediaClient.Callback whose onStatusUpdated is called onStateChanged. */
    public abstract static class StateListener extends RemoteMediaClient.Callback {
        public void onStateChanged() {
        }

        @Override
        public void onStatusUpdated() {
            onStateChanged();
        }
    }

    /** RemoteMediaClient.ProgressListener that takes the position only. */
    public interface ProgressListener extends RemoteMediaClient.ProgressListener {
        void onProgress(long progressMs);

        @Override
        default void onProgressUpdated(long progressMs, long durationMs) {
            onProgress(progressMs);
        }
    }
}
