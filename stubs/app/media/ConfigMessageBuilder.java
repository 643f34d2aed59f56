// Stand-in for ConfigMessage's protobuf-lite Builder (GeneratedMessageLite.Builder).
package app.media;

public final class ConfigMessageBuilder extends GeneratedMessageSelector {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
