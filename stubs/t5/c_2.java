// Stand-in for datatransport's LogEventDropped under its R8 name (a_2 = Reason).
package t5;

public final class c_2 {
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }

    public final long a;
    public final a_2 b;

    public c_2(long eventsDroppedCount, a_2 reason) {
        this.a = eventsDroppedCount;
        this.b = reason;
    }
}
