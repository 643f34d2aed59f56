// Stand-in for Google Cast's LaunchOptions under its R8 name: v = relaunch if running, w = credentials data.
package x6;

public class g_2 {
    public boolean v;
    public com.google.android.gms.cast.CredentialsData w;
}
