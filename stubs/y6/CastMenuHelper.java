// Stand-in for Google Cast's CastButtonFactory under the name TvBrandsActivity and VideoAlbumActivity import
// (setUpCastButton); see y6.a_2.
package y6;

public class CastMenuHelper extends a_2 {
    private CastMenuHelper() {
    }
}
