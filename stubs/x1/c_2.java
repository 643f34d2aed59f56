// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (an AAR) under its obfuscated name, with its
// Configuration (b_2), Callback (a_2) and Factory; androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper builds it on Android's SQLiteOpenHelper.
package x1;

import android.content.Context;

/**
 * Unlike androidx's SupportSQLiteOpenHelper, this interface has no getReadableDatabase or
 * setWriteAheadLoggingEnabled, and its Callback (a_2) has no onCorruption hook.
 */
public interface c_2 {
    String getDatabaseName();

    x1.b_2 getWritableDatabase();

    void close();

    final class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;
        public final boolean useNoBackupDirectory;

        public b_2(Context context, String name, a_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public void onConfigure(x1.b_2 db) {
        }

        public abstract void onCreate(x1.b_2 db);

        public abstract void onUpgrade(x1.b_2 db, int oldVersion, int newVersion);

        public void onDowngrade(x1.b_2 db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(x1.b_2 db) {
        }
    }

    interface Factory {
        c_2 a(b_2 configuration);
    }
}
