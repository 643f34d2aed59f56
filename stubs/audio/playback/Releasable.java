// Stand-in for a library resource with release() (R8-merged; origin unknown).
package audio.playback;

public interface Releasable {
    void release();
}
