// Stand-in for com.google.firebase.perf.v1.TraceMetric (Firebase Performance protobuf-lite message): a named
// trace and its duration, written with the real protobuf CodedOutputStream.
package metrics;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;

public final class TraceMetric {
    public final String name;
    public final long durationUs;

    public TraceMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    /**
     * Covers name and duration only; the real message also has counters and subtraces.
     */
    public int getSerializedSize() {
        return CodedOutputStream.computeStringSize(1, name) + CodedOutputStream.computeInt64Size(5, durationUs);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        output.writeString(1, name);
        output.writeInt64(5, durationUs);
    }
}
