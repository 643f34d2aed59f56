// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (an AAR) under its obfuscated name
// (s = execSQL): hands every call on to Android's SQLiteDatabase.
package y1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
import sql.SqlStatement;

public final class a_2 implements x1.b_2 {
    public final SQLiteDatabase delegate;

    public a_2(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void s(String sql) {
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        delegate.execSQL(sql, bindArgs);
    }

    /** Binds each argument with its own type (null, integer, real, text or blob), as Room does. */
    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, bindArgs);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
    }

    public static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                // Any other Number, such as a BigDecimal, is cut to a long here, while androidx's
                // SimpleSQLiteQuery binds only Long, Integer, Short and Byte this way and throws
                // for the rest.
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else {
                // Any other type is bound as its toString text here, while androidx's
                // SimpleSQLiteQuery throws IllegalArgumentException for an unsupported argument
                // type.
                program.bindString(i + 1, arg.toString());
            }
        }
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
