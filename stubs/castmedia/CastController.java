// Stand-in view of Google Cast's RemoteMediaClient as the decompiled Cast UI controller names it: hands on to the
// cast stand-in RemoteMediaClient.
package castmedia;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastController {
    private final RemoteMediaClient client;

    public CastController(RemoteMediaClient client) {
        this.client = client;
    }

    public boolean hasMediaSession() {
        return client.hasMediaSession();
    }

    public MediaInfo getMediaInfo() {
        com.google.android.gms.cast.MediaInfo info = client.getMediaInfo();
        return info == null ? null : new MediaInfo(info);
    }
}
