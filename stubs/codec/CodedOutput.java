// Stand-in for com.google.protobuf.CodedOutputStream and its ArrayEncoder under R8 names: the encoder writes into
// a byte array through the real CodedOutputStream and keeps position/limit as the real one does.
package codec;

import java.util.logging.Logger;

import com.google.protobuf.CodedOutputStream;

public final class CodedOutput {
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());

    private CodedOutput() {
    }

    public static final class ArrayEncoder {
        public final CodedOutputStream stream;
        public final int limit;
        /**
         * Moves only when sync runs, unlike the protobuf array encoder, whose position follows
         * every write.
         */
        public int position;

        public ArrayEncoder(byte[] buffer, int length) {
            this.stream = CodedOutputStream.newInstance(buffer, 0, length);
            this.limit = length;
        }

        public void sync() {
            position = limit - stream.spaceLeft();
        }
    }
}
