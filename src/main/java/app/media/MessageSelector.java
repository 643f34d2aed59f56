package app.media;

import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageSelector extends GeneratedMessageSelector implements MessageLiteOrBuilder {

    // Starts from the default message that matches the given type.
    public MessageSelector(int kind) {
    super(
        kind != 1
            ? (kind != 2 ? (kind != 3 ? DefaultTypeMessage.getDefaultInstance() : TypeThreeMessage.getDefaultInstance()) : TypeTwoMessage.getDefaultInstance())
            : TypeOneMessage.getDefaultInstance()
    );

}


}
