// Stand-in for com.google.firebase.perf.v1.PerfMetric (Firebase Performance protobuf-lite message) with its
// Builder (copyOnWrite, instance): holds a trace metric and writes it as field 2.
package metrics;

import java.io.IOException;

import codec.CodedOutput;
import com.google.protobuf.CodedOutputStream;

public final class PerfMetric {
    private TraceMetric traceMetric;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTraceMetric(PerfMetric metric, TraceMetric traceMetric) {
        metric.traceMetric = traceMetric;
    }

    public TraceMetric getTraceMetric() {
        return traceMetric;
    }

    /**
     * Only the trace metric is counted, and the size is recomputed on every call; the
     * protobuf-lite message also counts its other fields and memoizes the size.
     */
    public int getSerializedSize() {
        if (traceMetric == null) {
            return 0;
        }
        int size = traceMetric.getSerializedSize();
        return CodedOutputStream.computeTagSize(2) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void writeTo(CodedOutput.ArrayEncoder encoder) throws IOException {
        if (traceMetric != null) {
            CodedOutputStream output = encoder.stream;
            output.writeTag(2, 2);
            output.writeUInt32NoTag(traceMetric.getSerializedSize());
            traceMetric.writeTo(output);
        }
        encoder.sync();
    }

    public String errorMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }

    public static final class Builder {
        public PerfMetric instance = new PerfMetric();
        private boolean built;

        /** A builder whose message was handed out copies it before the next change. */
        public void copyOnWrite() {
            if (built) {
                PerfMetric copy = new PerfMetric();
                copy.traceMetric = instance.traceMetric;
                instance = copy;
                built = false;
            }
        }

        public PerfMetric build() {
            built = true;
            return instance;
        }
    }
}
