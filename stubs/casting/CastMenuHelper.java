// Thin name for Google Cast's CastButtonFactory as VideoListActivity calls it (setUpCastButton); the work is in y6.a_2.
package casting;

public final class CastMenuHelper extends y6.a_2 {
    private CastMenuHelper() {
    }
}
