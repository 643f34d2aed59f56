// Stand-in for a protobuf-lite generated message of a Google SDK (library; its fields are unknown, so it has none).
package app.media;

public final class TypeOneMessage extends GeneratedMessageBase {
    private static final TypeOneMessage DEFAULT_INSTANCE = new TypeOneMessage();

    static {
        registerDefaultInstance(TypeOneMessage.class, DEFAULT_INSTANCE);
    }

    public static TypeOneMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int methodToInvoke, Object arg1) {
        return dispatchEmpty(methodToInvoke, DEFAULT_INSTANCE, TypeOneMessage::new);
    }
}
