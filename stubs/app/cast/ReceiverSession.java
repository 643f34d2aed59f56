// Stand-in for Google Cast's Session under the name CastDeviceSessionListener uses; see y6.j_2.
package app.cast;

public abstract class ReceiverSession extends com.google.android.gms.cast.framework.Session {
}
