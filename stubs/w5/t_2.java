// Stand-in for datatransport's SQLiteEventStore under its R8 name (y = PROTOBUF_ENCODING, u = clock, g = recordLogEventDropped, Q = tryWithCursor; a_2 = Function).
package w5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class t_2 {
    public interface a_2<A, B> {
        B a(A input);
    }

    public interface Clock {
        long a();
    }

    public static final m5.b_2 y = new m5.b_2("proto");

    public final SQLiteDatabase db;
    public final Clock u;
    /** The app's package name (a Provider in datatransport): the namespace of its client metrics. */
    public java.util.function.Supplier<String> x = () -> "";

    public t_2(SQLiteDatabase db, Clock clock) {
        this.db = db;
        this.u = clock;
    }

    public SQLiteDatabase x() {
        return db;
    }

    public static <T> T Q(Cursor cursor, a_2<Cursor, T> function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count drops of the reason to the log source's row of log_event_dropped. */
    public void g(long count, t5.c_2.a_2 reason, String logSource) {
        // These are two separate statements. Datatransport records dropped events inside one
        // transaction.
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[]{logSource, reason.ordinal()});
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
    }
}
