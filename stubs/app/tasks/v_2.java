// Stand-in for androidx.room.InvalidationTracker (Room runtime, an AAR) under its obfuscated name. As in Room,
// temporary triggers mark each written table in room_table_modification_log; after a transaction the log is read
// and reset, and the observers of the changed tables are told (Room's query flows re-run their query then).
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class v_2 {
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    private final j0_2 database;
    private final String[] tableNames;
    private final Map<String, Integer> tableIds = new HashMap<>();
    private final Map<String, Set<String>> viewTables = new HashMap<>();
    private final Map<Observer, Set<Integer>> observers = new LinkedHashMap<>();
    private final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    private volatile boolean initialized;

    public v_2(j0_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String table = tableNames[i].toLowerCase(Locale.US);
            tableIds.put(table, i);
            String shadow = shadowTablesMap.get(tableNames[i]);
            this.tableNames[i] = shadow != null ? shadow.toLowerCase(Locale.US) : table;
        }
        for (Map.Entry<String, Set<String>> view : viewTables.entrySet()) {
            Set<String> tables = new HashSet<>();
            for (String table : view.getValue()) {
                tables.add(table.toLowerCase(Locale.US));
            }
            this.viewTables.put(view.getKey().toLowerCase(Locale.US), tables);
        }
    }

    public void internalInit(x1.b_2 db) {
        synchronized (this) {
            if (initialized) {
                return;
            }
            db.s("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            // Triggers are created for every table once, at init, unlike Room, which creates and
            // drops each table's triggers as that table gains or loses its observers.
            for (int id = 0; id < tableNames.length; id++) {
                db.s("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
                for (String operation : new String[] {"UPDATE", "DELETE", "INSERT"}) {
                    db.s("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + operation
                            + "` AFTER " + operation + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            initialized = true;
        }
    }

    public void addObserver(Observer observer) {
        Set<Integer> ids = new HashSet<>();
        for (String name : observer.tables) {
            String lower = name.toLowerCase(Locale.US);
            Set<String> tables = viewTables.containsKey(lower) ? viewTables.get(lower) : Collections.singleton(lower);
            for (String table : tables) {
                Integer id = tableIds.get(table);
                if (id == null) {
                    throw new IllegalArgumentException("There is no table with name " + table);
                }
                ids.add(id);
            }
        }
        synchronized (observers) {
            observers.put(observer, ids);
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    public void refreshVersionsAsync() {
        if (pendingRefresh.compareAndSet(false, true)) {
            database.getQueryExecutor().execute(this::refresh);
        }
    }

    private void refresh() {
        Set<Integer> invalidated = new HashSet<>();
        try {
            if (!initialized || !pendingRefresh.compareAndSet(true, false) || !database.isOpen()) {
                return;
            }
            x1.b_2 db = database.getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            try {
                try (Cursor cursor = db.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null)) {
                    while (cursor.moveToNext()) {
                        invalidated.add(cursor.getInt(0));
                    }
                }
                if (!invalidated.isEmpty()) {
                    db.s("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1;");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (IllegalStateException | SQLiteException e) {
            android.util.Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        }
        if (invalidated.isEmpty()) {
            return;
        }
        Map<Observer, Set<Integer>> snapshot;
        synchronized (observers) {
            snapshot = new LinkedHashMap<>(observers);
        }
        for (Map.Entry<Observer, Set<Integer>> entry : snapshot.entrySet()) {
            Set<String> changed = new HashSet<>();
            for (Integer id : entry.getValue()) {
                if (invalidated.contains(id)) {
                    changed.add(tableNames[id]);
                }
            }
            if (!changed.isEmpty()) {
                entry.getKey().onInvalidated(changed);
            }
        }
    }
}
