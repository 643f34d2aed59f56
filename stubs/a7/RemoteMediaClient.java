// Stand-in for Google Cast's RemoteMediaClient under the name CastWebActivity imports; see a7.CastController.
package a7;

public abstract class RemoteMediaClient extends g_2 {
}
