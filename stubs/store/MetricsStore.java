// Stand-in for datatransport's SQLiteEventStore as the decompiled lambdas use it: its Function interface
// (MetricsListener), PROTOBUF_ENCODING (defaultLogger) and tryWithCursor (readCursor: apply, then close).
package store;

import android.database.Cursor;

import events.Logger2;

public final class MetricsStore {
    public static final Logger2 defaultLogger = new Logger2("proto");

    public interface MetricsListener {
        Object apply(Object input);
    }

    private MetricsStore() {
    }

    public static Object readCursor(Cursor cursor, MetricsListener function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
