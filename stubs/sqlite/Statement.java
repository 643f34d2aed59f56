// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (an AAR) as the decompiled QueryInterceptorStatement
// (app.tasks.QueryInterceptorStatement) implements it: no member of it is called or implemented there.
package sqlite;

public interface Statement {
}
