// Stand-in for Google Cast's CastSession under the name the app's volume listeners use; see y6.j_2 and y6.CastSessionHandle.
package castui;

public abstract class CastDevice2 extends y6.CastSessionHandle {
}
