/*
 * A generated-style message whose static block registers one shared default instance with
 * GeneratedMessageBase. Its dispatch method answers numbered requests with that instance, a fresh
 * instance, a builder or a MessageInfo table.
 */
package app.media;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int format;
    private int quality;
    private int width;
    private int height;
    private ConfigExtras extras;
    private int flags;

    static {
        ConfigMessage message = new ConfigMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, message);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1) {
        // The selector is shifted down by one. A methodToInvoke of 1 hits case 0 and returns byte
        // 1, and 3 builds the MessageInfo from the object table. Values 4 to 6 return a new
        // message, a new builder and the default instance, and anything outside 1 to 6 falls
        // through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    CommonSupport.INSTANCE,
                    "",
                    "",
                    "",
                    "",
                    concurrent.ViewFinder.INSTANCE,
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
