// Stand-in for Google Cast's CastButtonFactory under the name several screens import; see y6.a_2.
package y6;

public class CastButtonFactory extends a_2 {
    private CastButtonFactory() {
    }
}
