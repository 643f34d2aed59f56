// Stand-in for Google Cast's Session under its R8 name (c = isConnected); the top of the session chain
// y6.j_2 <- framework.Session <- app.cast.ReceiverSession <- y6.CastSessionHandle <- castui.CastDevice2 <- app.cast.CastDevice2
// <- y6.d_2 <- y6.CastSession <- app.cast.MediaCastSession <- framework.CastSession, which does the work.
package y6;

public abstract class j_2 {
    public abstract boolean isConnected();

    public final boolean c() {
        return isConnected();
    }
}
