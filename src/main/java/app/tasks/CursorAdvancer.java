/*
 * Two functions chosen by kind: kind 0 ignores its Database and returns null, and kind 1 advances
 * a cursor one row and returns whether a row was there.
 */
package app.tasks;

import android.database.Cursor;

import sqlite.Database;
import store.MetricsStore;

public final class CursorAdvancer implements MetricsStore.MetricsListener {
    public final int kind;

    public static final CursorAdvancer nullInstance;
    public static final CursorAdvancer advanceInstance;

    static {
        nullInstance = new CursorAdvancer(0);
        advanceInstance = new CursorAdvancer(1);
    }

    public CursorAdvancer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                Database connection = (Database) input;
                return null;
            default:
                // The cursor's position moves as a side effect of this call.
                return ((Cursor) input).moveToNext();
        }
    }
}
