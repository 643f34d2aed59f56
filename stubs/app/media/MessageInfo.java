// Stand-in for com.google.protobuf.RawMessageInfo (package-private in protobuf-javalite): the message info a
// message's dispatch returns; GeneratedMessageBase hands its parts to the runtime's newMessageInfo.
package app.media;

import com.google.protobuf.MessageLite;

public final class MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
