/*
 * Chosen by kind, apply reports either whether a database is read-only (kind 0) or whether a
 * cursor holds any rows (every other kind, so both nonEmptyInstance and spareInstance). onSchedule
 * ignores the exception it receives.
 */
package app.tasks;

import android.database.Cursor;

import events.Logger2;
import events.ScheduleCallback;
import sqlite.Database;
import store.MetricsStore;

public final class CursorNonEmpty implements ScheduleCallback, MetricsStore.MetricsListener {
    public final int kind;

    public static final CursorNonEmpty fetchInstance;
    public static final CursorNonEmpty nonEmptyInstance;
    public static final CursorNonEmpty spareInstance;

    static {
        fetchInstance = new CursorNonEmpty(0);
        nonEmptyInstance = new CursorNonEmpty(1);
        spareInstance = new CursorNonEmpty(2);
    }

    public CursorNonEmpty(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((Database) input).isReadOnly();
            default:
                Cursor cursor = (Cursor) input;
                Logger2 logger = MetricsStore.defaultLogger;
                // getCount checks the row total without moving the cursor's position.
                return cursor.getCount() > 0;
        }
    }

    @Override
    public final void onSchedule(Exception e) {
    }
}
