// Stand-in for com.google.android.datatransport.Encoding (SQLiteEventStore.PROTOBUF_ENCODING is one): a named
// payload encoding.
package events;

public final class Logger2 {
    public final String name;

    public Logger2(String name) {
        this.name = name;
    }
}
