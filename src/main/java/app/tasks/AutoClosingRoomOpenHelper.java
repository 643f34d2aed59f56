/*
 * Wraps another OpenHelper kept in the public delegate field, which getDelegate returns to code
 * that unwraps helpers. No constructor assigns delegate or nullConnection, so both must be set
 * before use. getDatabaseName and setWriteAheadLoggingEnabled dereference delegate, and close
 * dereferences nullConnection.
 */
package app.tasks;

import androidx.room.DelegatingOpenHelper;

import sqlite.Database;
import sqlite.OpenHelper;

import java.util.Objects;

/**
 * Database name and write-ahead logging go to delegate, while close goes to nullConnection.
 */
public final class AutoClosingRoomOpenHelper implements OpenHelper, DelegatingOpenHelper {
    public OpenHelper delegate;
    public UnsupportedConnection nullConnection;

    public static final class UnsupportedConnection implements Database {
        @Override
        public final void close() {
            throw null;
        }
    }

    @Override
    public final OpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final void close() {
        try {
            // Whatever close throws, checked exceptions included, is rethrown unchanged and not
            // wrapped.
            this.nullConnection.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final Database getWritableDatabase() {
        Objects.requireNonNull(this.nullConnection);
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        // The flag is forwarded as given, and no copy is kept here, so later reads must ask
        // delegate.
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
