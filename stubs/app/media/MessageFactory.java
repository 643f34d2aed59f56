// Stand-in for an R8-merged protobuf-lite Builder: kind 3 is DefaultMessage's builder (the only kind called).
package app.media;

public final class MessageFactory extends GeneratedMessageSelector {
    public final int kind;

    public MessageFactory(int kind) {
        super(defaultInstanceOf(kind));
        this.kind = kind;
    }

    private static GeneratedMessageBase defaultInstanceOf(int kind) {
        if (kind == 3) {
            return DefaultMessage.getDefaultInstance();
        }
        throw new IllegalArgumentException("Unknown message kind " + kind);
    }
}
