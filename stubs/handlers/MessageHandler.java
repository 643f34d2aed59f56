// Stand-in for a Google Mobile Ads internal merged lambda (obfuscated) that util.ListenerRefs applies to a
// listener slot; the call it makes on that listener is not known, so it keeps its arguments only.
package handlers;

import util.ListenerRefs;

public final class MessageHandler implements ListenerRefs.Action {
    public final model.StatusMessage message;
    public final int kind;

    public MessageHandler(model.StatusMessage message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
    }
}
