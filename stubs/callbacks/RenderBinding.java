// Stand-in for a Google Mobile Ads internal merged lambda (obfuscated) that util.ListenerRefs applies to a
// listener slot; the call it makes on that listener is not known, so it keeps its arguments only.
package callbacks;

import util.ListenerRefs;

public final class RenderBinding implements ListenerRefs.Action {
    public final audio.playback.ListenerSource source;
    public final int kind;

    public RenderBinding(audio.playback.ListenerSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
    }
}
