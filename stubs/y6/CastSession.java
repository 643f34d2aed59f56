// Stand-in for Google Cast's CastSession under the name CastWebActivity and AudioListActivity import; see y6.d_2.
package y6;

public abstract class CastSession extends d_2 {
}
