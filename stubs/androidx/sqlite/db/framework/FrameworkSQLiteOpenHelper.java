// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper and its Factory (an AAR): an Android
// SQLiteOpenHelper whose create/upgrade/open steps go to the configuration's callback (Room's k0_2).
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements x1.c_2 {
    public static final class Factory implements x1.c_2.Factory {
        @Override
        public x1.c_2 a(x1.c_2.b_2 configuration) {
            return new FrameworkSQLiteOpenHelper(configuration);
        }
    }

    private final SQLiteOpenHelper helper;
    private final String name;
    private y1.a_2 wrapped;

    public FrameworkSQLiteOpenHelper(x1.c_2.b_2 configuration) {
        this.name = configuration.name;
        x1.c_2.a_2 callback = configuration.callback;
        // Unlike androidx, no DatabaseErrorHandler is passed here, so the callback is never told
        // of corruption and Android's default handler runs instead.
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized y1.a_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.delegate != db) {
            wrapped = new y1.a_2(db);
        }
        return wrapped;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public x1.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
