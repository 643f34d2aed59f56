// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (an AAR) as the decompiled AutoClosingRoomOpenHelper
// (app.tasks.AutoClosingRoomOpenHelper) implements it.
package sqlite;

public interface OpenHelper {
    String getDatabaseName();

    Database getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
