// Stand-in for com.google.protobuf.GeneratedMessageLite.Builder under an R8-renamed name: the real builder.
package app.media;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GeneratedMessageSelector extends GeneratedMessageLite.Builder {
    public GeneratedMessageSelector(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
