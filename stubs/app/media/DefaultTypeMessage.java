// Stand-in for a protobuf-lite generated message of a Google SDK (library; its fields are unknown, so it has none).
package app.media;

public final class DefaultTypeMessage extends GeneratedMessageBase {
    private static final DefaultTypeMessage DEFAULT_INSTANCE = new DefaultTypeMessage();

    static {
        registerDefaultInstance(DefaultTypeMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultTypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int methodToInvoke, Object arg1) {
        return dispatchEmpty(methodToInvoke, DEFAULT_INSTANCE, DefaultTypeMessage::new);
    }
}
