// Stand-in for a Google Mobile Ads internal merged lambda (obfuscated) that util.ListenerRefs applies to a
// listener slot; the call it makes on that listener is not known, so it keeps its arguments only.
package audio.playback;

import util.ListenerRefs;

public final class ErrorBinding implements ListenerRefs.Action {
    public final ListenerSource source;
    public final String name;
    public final String data;

    public ErrorBinding(ListenerSource source, String name, String data) {
        this.source = source;
        this.name = name;
        this.data = data;
    }

    @Override
    public void apply(Object listener) {
    }
}
