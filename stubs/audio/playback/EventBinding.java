// Stand-in for a Google Mobile Ads internal merged lambda (obfuscated) that util.ListenerRefs applies to a
// listener slot; the call it makes on that listener is not known, so it keeps its arguments only.
package audio.playback;

import util.ListenerRefs;

public final class EventBinding implements ListenerRefs.Action {
    public final ListenerSource source;
    public final String name;
    public final String data;
    public final int kind;

    public EventBinding(ListenerSource source, String name, String data, int kind) {
        this.source = source;
        this.name = name;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
    }
}
