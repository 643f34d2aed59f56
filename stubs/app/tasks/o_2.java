// Stand-in for androidx.room.DatabaseConfiguration (Room runtime, an AAR) under its obfuscated name:
// a = sqliteOpenHelperFactory, b = context, c = name; plus the callbacks and executors the database uses.
package app.tasks;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Only six of Room's DatabaseConfiguration fields are kept, with no migration container and no
 * fallback settings.
 */
public final class o_2 {
    public final x1.c_2.Factory a;
    public final Context b;
    public final String c;
    public final List<j0_2.b_2> callbacks;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public o_2(x1.c_2.Factory factory, Context context, String name, List<j0_2.b_2> callbacks,
               Executor queryExecutor, Executor transactionExecutor) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.callbacks = callbacks;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
    }
}
