// Stand-in for an R8-merged library lambda singleton of unknown origin: only its kind is kept.
package audio.playback;

public final class IndexedTask {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }
}
