// Stand-in for datatransport SQLiteEventStore's time-window cursor function (R8 name): the window
// runs from the last metrics upload (first column of the cursor, or 0) to now.
package w5;

import android.database.Cursor;

public final class l_2 implements t_2.a_2<Cursor, Object> {
    private final long now;

    public l_2(long now) {
        this.now = now;
    }

    @Override
    public Object a(Cursor cursor) {
        long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        return new t5.f_2(start, now);
    }
}
