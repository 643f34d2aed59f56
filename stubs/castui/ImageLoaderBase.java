// Stand-in for Google Cast's media.uicontroller.UIController as the decompiled CastImageLoader extends it: it holds
// the current session's media client while a session is connected.
package castui;

public abstract class ImageLoaderBase {
    public castmedia.CastController mediaClient;

    public void onSessionConnected(castframework.CastDevice2 session) {
        this.mediaClient = session.getRemoteMediaClient();
    }

    public void onRemoteMediaPlayerStatusUpdated() {
    }

    public void onSessionEnded() {
        this.mediaClient = null;
    }
}
