/*
 * One class serving as several stateless transforms, chosen by kind. They list attached databases,
 * query transport contexts that have events, encode a crash report as UTF-8 JSON bytes, and
 * serialize a PerfMetric to an exact-size byte array. The static instances use kinds 1 to 5, so
 * kinds 2, 4 and 5 all take the PerfMetric branch. parse reads one JSON object, and then ignores
 * its Task and returns -1.
 */
package app.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import codec.CodedOutput;
import events.Logger2;
import events.Transformer;
import json.JsonTransform;
import messaging.SharedState;
import metrics.PerfMetric;
import report.CrashReport;
import serialization.ReportJsonTransform;
import sqlite.Database;
import store.MetricsStore;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

public final class PayloadCodec implements MetricsStore.MetricsListener, JsonTransform.ObjectParser, Transformer, Continuation {
    public final int kind;

    public static final PayloadCodec queryInstance;
    public static final PayloadCodec secondInstance;
    public static final PayloadCodec encodeInstance;
    public static final PayloadCodec fourthInstance;
    public static final PayloadCodec serializeInstance;

    static {
        queryInstance = new PayloadCodec(1);
        secondInstance = new PayloadCodec(2);
        encodeInstance = new PayloadCodec(3);
        fourthInstance = new PayloadCodec(4);
        serializeInstance = new PayloadCodec(5);
    }

    public PayloadCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((Database) input).getAttachedDbs();
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) input;
                Logger2 logger = MetricsStore.defaultLogger;
                // The join keeps only contexts referenced by at least one event. distinct drops
                // duplicates when several events share a context, and
                // ContextListReader.readerInstance maps each row.
                return (List) MetricsStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ContextListReader.readerInstance);
            case 3:
                CrashReport crashReport = (CrashReport) input;
                // The JSON string is turned into bytes with an explicit UTF-8 charset, not the
                // platform default.
                return ReportJsonTransform.ENCODER.encode(crashReport).getBytes(Charset.forName("UTF-8"));
            default:
                PerfMetric metric = (PerfMetric) input;
                Objects.requireNonNull(metric);
                try {
                    int size = metric.getSerializedSize();
                    // The buffer is sized to getSerializedSize, and the check below requires
                    // writeTo to fill it exactly: for example, a 20-byte size must leave limit
                    // minus position at 0.
                    byte[] bytes = new byte[size];
                    Logger logger2 = CodedOutput.LOGGER;
                    CodedOutput.ArrayEncoder encoder = new CodedOutput.ArrayEncoder(bytes, size);
                    metric.writeTo(encoder);
                    if (encoder.limit - encoder.position == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // An IOException from writeTo is rethrown unchecked, using the metric's own
                    // message for the byte array target.
                    throw new RuntimeException(metric.errorMessage("byte array"), e);
                }
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonTransform.readObject(jsonReader);
    }

    @Override
    public final Object then(Task task) {
        Object state = SharedState.instance;
        return -1;
    }
}
