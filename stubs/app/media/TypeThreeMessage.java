// Stand-in for a protobuf-lite generated message of a Google SDK (library; its fields are unknown, so it has none).
package app.media;

public final class TypeThreeMessage extends GeneratedMessageBase {
    private static final TypeThreeMessage DEFAULT_INSTANCE = new TypeThreeMessage();

    static {
        registerDefaultInstance(TypeThreeMessage.class, DEFAULT_INSTANCE);
    }

    public static TypeThreeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int methodToInvoke, Object arg1) {
        return dispatchEmpty(methodToInvoke, DEFAULT_INSTANCE, TypeThreeMessage::new);
    }
}
