// Stand-in for androidx.work.impl.WorkDatabase (WorkManager, an AAR) under its R8 member names: s = systemIdInfoDao,
// r = preferenceDao, c = beginTransaction, o = setTransactionSuccessful, k = endTransaction. The two tables are
// kept in memory; a transaction that ends without success puts the preferences back as they were.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import model.AlarmIdInfo;
import model.AlarmIdInfoStore;
import model.PreferenceStoreImpl;

public class WorkDatabase {
    private final Map<String, AlarmIdInfo> systemIds = new HashMap<>();
    private final Preferences preferences = new Preferences();
    private Map<String, Long> snapshot;
    private boolean successful;

    private final AlarmIdInfoStore systemIdInfoDao = new AlarmIdInfoStore() {
        @Override
        public AlarmIdInfo getAlarmIdInfo(String workSpecId) {
            synchronized (systemIds) {
                return systemIds.get(workSpecId);
            }
        }

        @Override
        public void insertAlarmIdInfo(AlarmIdInfo info) {
            synchronized (systemIds) {
                systemIds.put(info.workSpecId, info);
            }
        }
    };

    private static final class Preferences extends PreferenceStoreImpl {
        Map<String, Long> copy() {
            synchronized (this) {
                return new HashMap<>(values);
            }
        }

        void restore(Map<String, Long> saved) {
            synchronized (this) {
                values.clear();
                values.putAll(saved);
            }
        }
    }

    public AlarmIdInfoStore s() {
        return systemIdInfoDao;
    }

    public PreferenceStoreImpl r() {
        return preferences;
    }

    public synchronized void c() {
        // Unlike a Room transaction, this takes no lock and does not nest: a second call just
        // replaces the snapshot.
        snapshot = preferences.copy();
        successful = false;
    }

    public synchronized void o() {
        successful = true;
    }

    public synchronized void k() {
        // Only preferences go back; system id entries written since c() stay, whereas Room's
        // endTransaction rolls back every table.
        if (!successful && snapshot != null) {
            preferences.restore(snapshot);
        }
        snapshot = null;
    }
}
