// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (an AAR) as the decompiled QueryInterceptorProgram
// (app.tasks.QueryInterceptorProgram) implements it: no member of it is called or implemented there.
package sqlite;

public interface Program {
}
