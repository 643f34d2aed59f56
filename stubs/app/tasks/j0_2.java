// Stand-in for androidx.room.RoomDatabase (Room runtime, an AAR) under its obfuscated name: a = mDatabase,
// g = mCallbacks (b_2 = Callback, a = onOpen), l = internalInitInvalidationTracker, e = createOpenHelper,
// d = createInvalidationTracker, h = getRequiredTypeConverters, f = getAutoMigrations,
// g() = getRequiredAutoMigrationSpecs. app.tasks.SqlDatabase and database.Database are the names other callers
// give it. build() is Room.databaseBuilder(context, klass, name).build(): it finds the generated <klass>_Impl.
// The SQL runs on Android's SQLite; queries and transactions run on the executors below.
package app.tasks;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sql.SqlStatement;

public abstract class j0_2 implements SqlDatabase {
    public abstract static class b_2 {
        public void a(x1.b_2 db) {
        }
    }

    private static final ExecutorService IO_EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "room-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final ExecutorService TRANSACTION_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-transaction");
        thread.setDaemon(true);
        return thread;
    });

    public volatile x1.b_2 a;
    public List<b_2> g;
    /** Room's backingFieldMap: per-database values such as the coroutine dispatchers. */
    public final Map<String, Object> backingFieldMap = new ConcurrentHashMap<>();
    private x1.c_2 openHelper;
    private v_2 invalidationTracker;
    private Executor queryExecutor;
    private Executor transactionExecutor;

    @SuppressWarnings("unchecked")
    public static <T extends j0_2> T build(Context context, Class<T> klass, String name) {
        T database;
        try {
            database = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
        }
        database.init(new o_2(new FrameworkSQLiteOpenHelper.Factory(), context, name, new ArrayList<>(),
                IO_EXECUTOR, TRANSACTION_EXECUTOR));
        return database;
    }

    public void init(o_2 configuration) {
        // Room's init also validates auto-migrations and required type converters; here h(), f()
        // and g() are never called.
        openHelper = e(configuration);
        invalidationTracker = d();
        g = configuration.callbacks;
        queryExecutor = configuration.queryExecutor;
        transactionExecutor = configuration.transactionExecutor;
    }

    public abstract x1.c_2 e(o_2 configuration);

    public abstract v_2 d();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public abstract List<u1.b_2> f();

    public abstract Set<Class<? extends u1.a_2>> g();

    public void l(x1.b_2 db) {
        invalidationTracker.internalInit(db);
    }

    public x1.c_2 getOpenHelper() {
        return openHelper;
    }

    public v_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    @Override
    public boolean isOpen() {
        x1.b_2 db = a;
        return db != null && db.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    @Override
    public void beginTransaction() {
        // Room first checks the thread, syncs the invalidation triggers and, under write-ahead
        // logging, begins a non-exclusive transaction; here it is always a plain beginTransaction.
        openHelper.getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** Once the outermost transaction ends, the tracker looks for changed tables and tells its observers. */
    @Override
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        if (!inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    @Override
    public Cursor query(SqlQuery query) {
        return openHelper.getWritableDatabase().query(query.getSql(), query.getArgs());
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void close() {
        // Room closes only an open database, under its close lock; this closes the helper every
        // time, with no lock.
        openHelper.close();
        a = null;
    }
}
