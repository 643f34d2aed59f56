/*
 * A message with a single text field, whose static block registers the shared default instance.
 * Its dispatch method serves that instance, new instances, a MessageFactory and a two-entry
 * MessageInfo table.
 */
package app.media;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMessage extends GeneratedMessageBase implements MessageLiteOrBuilder {

    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text = "";

    static {
        DefaultMessage message = new DefaultMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(DefaultMessage.class, message);
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1) {
        // Requests count from 1, so values 1 to 6 map to cases 0 to 5, and any other value reaches
        // the explicit default and yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {
                    "",
                    ""
                };
                DefaultMessage outer = DEFAULT_INSTANCE;
                return new MessageInfo(outer, "", objects);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageFactory(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
