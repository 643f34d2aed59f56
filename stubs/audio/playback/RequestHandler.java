// Stand-in for a Google Mobile Ads internal merged lambda (obfuscated) that util.ListenerRefs applies to a
// listener slot; the call it makes on that listener is not known, so it keeps its arguments only.
package audio.playback;

import util.ListenerRefs;

public final class RequestHandler implements ListenerRefs.Action {
    public final model.RequestInfo request;
    public final int kind;

    public RequestHandler(model.RequestInfo request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
    }
}
