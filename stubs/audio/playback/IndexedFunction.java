// Stand-in for an R8-merged library lambda singleton of unknown origin: only its kind is kept.
package audio.playback;

public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
