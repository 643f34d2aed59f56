// Stand-in for androidx.room.util.DBUtil (Room runtime, an AAR): only dropFtsSyncTriggers.
package androidx.room.util;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(x1.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.s("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
