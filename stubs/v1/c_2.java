// Stand-in for androidx.room.util.DBUtil (Room runtime, an AAR) under its obfuscated name: a = dropFtsSyncTriggers.
package v1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static void a(x1.b_2 db) {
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
