// Stand-in for a protobuf-lite generated message of a Google SDK (library; its fields are unknown, so it has none).
package app.media;

public final class TypeTwoMessage extends GeneratedMessageBase {
    private static final TypeTwoMessage DEFAULT_INSTANCE = new TypeTwoMessage();

    static {
        registerDefaultInstance(TypeTwoMessage.class, DEFAULT_INSTANCE);
    }

    public static TypeTwoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int methodToInvoke, Object arg1) {
        return dispatchEmpty(methodToInvoke, DEFAULT_INSTANCE, TypeTwoMessage::new);
    }
}
