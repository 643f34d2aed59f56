/*
 * Holds two functions selected by kind. Kind 0 returns a database's path, and every other kind
 * turns a cursor of transport-context rows into a list of BackendContext objects. readerInstance
 * is the instance passed to MetricsStore.readCursor for the transport_contexts query, and this
 * reader relies on that query's column order (_id, backend_name, priority, extras). handle does
 * nothing.
 */
package app.tasks;

import android.database.Cursor;
import android.util.Base64;

import backend.BackendContext;
import backend.BackendContextImpl;
import events.Logger2;
import events.Priority;
import inject.Deferred;
import inject.Provider;
import mapping.PriorityMapping;
import sqlite.Database;
import store.MetricsStore;

import java.util.ArrayList;

public final class ContextListReader implements MetricsStore.MetricsListener, Deferred.Handler {
    public final int kind;

    public static final ContextListReader queryInstance;
    public static final ContextListReader readerInstance;
    public static final ContextListReader spareInstance;

    static {
        queryInstance = new ContextListReader(0);
        readerInstance = new ContextListReader(1);
        spareInstance = new ContextListReader(2);
    }

    public ContextListReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((Database) input).getPath();
            default:
                Cursor cursor = (Cursor) input;
                Logger2 logger = MetricsStore.defaultLogger;
                ArrayList arrayList = new ArrayList();
                // Column 0 (_id) is skipped, and columns 1 to 3 supply the name, the numeric
                // priority and the Base64 extras. An empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    BackendContext.Builder builder = BackendContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    BackendContextImpl.Builder implBuilder = (BackendContextImpl.Builder) builder;
                    implBuilder.priority = priority;
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded.
                    byte[] decode = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    implBuilder.extras = decode;
                    arrayList.add(implBuilder.build());
                }
                return arrayList;
        }
    }

    @Override
    public final void handle(Provider error) {
    }
}
