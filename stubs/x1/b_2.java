// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (an AAR) under its obfuscated name; y1.a_2 runs it on
// Android's SQLiteDatabase.
package x1;

import android.database.Cursor;

import sql.SqlStatement;

public interface b_2 {
    void s(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor query(String sql, Object[] bindArgs);

    SqlStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    void close();
}
