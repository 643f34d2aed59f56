package app.media;

import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageSelector extends GeneratedMessageSelector implements MessageLiteOrBuilder {

    // Starts from the default message that matches the given type.
    public MessageSelector(int onTouch) {
    super(
        onTouch != 1
            ? (onTouch != 2 ? (onTouch != 3 ? DefaultTypeMessage.getDefaultInstance() : TypeThreeMessage.getDefaultInstance()) : TypeTwoMessage.getDefaultInstance())
            : TypeOneMessage.getDefaultInstance()
    );

}


}
