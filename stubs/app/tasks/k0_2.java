// Stand-in for androidx.room.RoomOpenHelper (Room runtime, an AAR) under its obfuscated name, with its Delegate
// (a_2: a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen, e = onPostMigrate, f = onPreMigrate,
// g = onValidateSchema) and ValidationResult (b_2). Creates the schema on first open, stores the identity hash
// in room_master_table and checks it (and the schema) when an existing database is opened.
package app.tasks;

import android.database.Cursor;

public class k0_2 extends x1.c_2.a_2 {
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(x1.b_2 db);

        public abstract void b(x1.b_2 db);

        public abstract void c();

        public abstract void d(x1.b_2 db);

        public abstract void e();

        public abstract void f(x1.b_2 db);

        public abstract b_2 g(x1.b_2 db);
    }

    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }

    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    /**
     * The configuration argument is dropped here, unlike Room's RoomOpenHelper, which keeps it so
     * that onUpgrade can look up migrations and fallback rules.
     */
    public k0_2(o_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(x1.b_2 db) {
        boolean emptySchema = !hasRows(db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        delegate.a(db);
        if (!emptySchema) {
            b_2 result = delegate.g(db);
            if (!result.a) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
            }
        }
        updateIdentity(db);
        delegate.c();
    }

    @Override
    public void onUpgrade(x1.b_2 db, int oldVersion, int newVersion) {
        // Every version change throws here, unlike Room, which first runs a registered migration
        // path and, where migration is not required, drops and recreates all tables.
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path.");
    }

    @Override
    public void onOpen(x1.b_2 db) {
        if (hasRows(db, "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")) {
            String stored = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but "
                        + "forgot to update the version number. Expected identity hash: " + identityHash + ", found: " + stored);
            }
        } else {
            b_2 result = delegate.g(db);
            if (!result.a) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
            }
            delegate.e();
            updateIdentity(db);
        }
        delegate.d(db);
    }

    private void updateIdentity(x1.b_2 db) {
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    private static boolean hasRows(x1.b_2 db, String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }
}
