// Stand-in for Google Cast's SessionManager under the name CastWebActivity and AudioListActivity import; see y6.k_2.
package y6;

public abstract class SessionManager extends k_2 {
}
