// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (an AAR): a compiled statement; androidx.sqlite.db.framework.FrameworkSQLiteStatement
// runs it on Android's SQLiteStatement.
package sql;

public interface SqlStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    int executeUpdateDelete();

    long executeInsert();
}
