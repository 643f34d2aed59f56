// Stand-in for a library resource-releaser interface (R8-merged; origin unknown).
package audio.playback;

public interface ResourceHandler {
    void releaseResource(Object payload);
}
