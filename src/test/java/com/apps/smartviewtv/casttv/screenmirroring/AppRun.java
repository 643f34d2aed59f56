/*
 * Ties its helpers together through static state: the config server and its port, the folder it
 * serves, and the ServerService controller. launch() must come first in a test, because it starts
 * the config server and hosts the service before the launcher activity is created. After that,
 * next(), awaitStarted() and settle() move the app on by pumping the main looper in 20 ms steps,
 * and each step also runs any ServerService start commands. The other helpers prepare the phone
 * (media rows, Wi-Fi) or inspect it (texts, screenshots, cast listeners).
 */
package com.apps.smartviewtv.casttv.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;

import configserver.ConfigServer;

/**
 * Runs the app as Android would under Robolectric: the manifest's Application is already created,
 * the launcher activity comes from the manifest, and each screen that an activity starts is
 * started in turn. The config server replacement serves the repository's config/ folder.
 */
public final class AppRun {
    /**
     * Null while no server runs; serveConfig() starts one only then, and stopConfig() sets it back
     * to null.
     */
    private static ConfigServer configServer;
    /**
     * Starts at 0. After the first start it holds the port read from the server's base URL, so a
     * restart after stopConfig() reuses that port and the app's setting stays valid.
     */
    private static int configPort;
    /**
     * Relative to the working directory the tests run in.
     */
    private static File configFolder = new File("config");
    /**
     * Tied to one Application; hostServices() rebuilds it when Robolectric's application object
     * changes.
     */
    private static ServiceController<ServerService> serverService;

    static {
        // The app's media server listens on a free port of this machine (its setting), not on a fixed one.
        if (System.getProperty("cast.server.port") == null) {
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                System.setProperty("cast.server.port", String.valueOf(socket.getLocalPort()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private AppRun() {
    }

    /** Starts the config server once and points the app at it (before the app's Retrofit client is made). */
    public static synchronized void serveConfig() {
        if (configServer != null) {
            return;
        }
        try {
            configServer = ConfigServer.start(configPort, configFolder);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        configPort = java.net.URI.create(configServer.baseUrl()).getPort();
        System.setProperty("config.base.url", configServer.baseUrl());
    }

    /** Serves another folder in place of config/ (same port), as a changed remote configuration. */
    public static synchronized void serveConfig(File folder) {
        // Stopping first makes the following serveConfig() start a new server, because it returns
        // early while one is running.
        stopConfig();
        configFolder = folder;
        serveConfig();
    }

    /** Takes the config server down (its port stays the app's setting), so that fetches fail. */
    public static synchronized void stopConfig() {
        if (configServer != null) {
            configServer.stop();
            configServer = null;
        }
    }

    /**
     * Plays the system's part for the app's own service, which Robolectric leaves out: ServerService
     * is created once, a bind gets its binder, and a start runs its onStartCommand (see pump()).
     */
    public static synchronized void hostServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates a new Application for each test, so a controller from an earlier
        // test is destroyed and replaced. Within one test this returns at once, which lets pump()
        // call it on every step.
        if (serverService != null && serverService.get().getApplication() == app) {
            return;
        }
        if (serverService != null) {
            serverService.destroy();
        }
        Intent intent = new Intent(app, ServerService.class);
        serverService = Robolectric.buildService(ServerService.class, intent).create();
        // onBind runs once here; every bindService with an equal intent then receives this same
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, ServerService.class), serverService.get().onBind(intent));
    }

    /** The running ServerService, once the app has started or bound it. */
    public static Service serverService() {
        return serverService == null ? null : serverService.get();
    }

    /** The launcher activity of the manifest, created, started, resumed and visible. */
    public static Activity launch() {
        // The config server and the service come first, so the app finds both from its first
        // onCreate.
        serveConfig();
        hostServices();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, as the system would for startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup() takes the activity through create, start, post-create and resume. visible()
            // then attaches its window, so views get laid out and can be clicked.
            return controller.setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the activity starts another one (within the timeout), and starts that one. */
    public static Activity next(Activity from, long timeoutMs) {
        Intent intent = awaitStarted(from, timeoutMs);
        // A null intent ends the chain with null rather than an exception.
        return intent == null ? null : start(intent);
    }

    /** The hub as a user reaches it: the start screen's Cast card, then the first TV brand. */
    public static com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity hub() {
        Activity start = next(launch(), 10000);
        start.findViewById(R.id.btnCast).performClick();
        Activity brands = next(start, 5000);
        // Lets the brand list lay out its rows, since getChildAt(0) needs a bound first row.
        settle(300);
        ((androidx.recyclerview.widget.RecyclerView) brands.findViewById(R.id.recTV)).getChildAt(0).performClick();
        return (com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity) next(brands, 5000);
    }

    /**
     * The device picker a screen started for a result: the first device is picked, its result goes
     * back to the screen, and the activity the screen then starts is started.
     */
    public static Activity pickDevice(Activity from, Intent pick) {
        Activity devices = start(pick);
        settle(300);
        ((androidx.recyclerview.widget.RecyclerView) devices.findViewById(R.id.recCastDevice)).getChildAt(0).performClick();
        settle(300);
        // Hands the picker's result code and data to the calling screen as onActivityResult would
        // receive them, then waits up to 5 s for what it starts next.
        shadowOf(from).receiveResult(pick, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        return next(from, 5000);
    }

    /** The phone is on Wi-Fi, as the sticky connectivity broadcast announces (the device picker needs it). */
    public static void wifi() {
        Application app = RuntimeEnvironment.getApplication();
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are set on the current active network before the sticky broadcast, so
        // receivers that query the manager on receipt see Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs the main looper until the activity starts another one; null when none started in time. */
    public static Intent awaitStarted(Activity from, long timeoutMs) {
        // Wall-clock deadline: each round pumps 20 ms of looper time and sleeps 20 ms, so a 2000
        // ms timeout allows at most about 100 rounds. The check follows the pump, so even a
        // timeout of 0 runs the looper once. getNextStartedActivity removes the intent it returns.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            pump();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null || System.currentTimeMillis() > end) {
                return intent;
            }
            sleep(20);
        }
    }

    /** Runs the main looper for a while, so that background work can report back. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        // A do-while, so settle(0) still pumps once and settle(100) gives at most five rounds.
        do {
            pump();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper 20 ms on, and the start commands of the app's service. */
    private static void pump() {
        // Called first, so the service exists for the current application before any
        // started-service intent is handled.
        hostServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started = shadowOf(app).getNextStartedService(); started != null;
             started = shadowOf(app).getNextStartedService()) {
            if (serverService != null && ServerService.class.getName().equals(started.getComponent().getClassName())) {
                // Every start is delivered with flags 0 and start id 1.
                serverService.withIntent(started).startCommand(0, 1);
            }
        }
    }

    /** The texts of the visible text views of a window, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE both cut off the whole subtree, so texts inside a hidden container
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are skipped; the walk is depth-first, visiting a parent before
            // its children.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out gets 480 × 800, because createBitmap rejects a zero
        // size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The phone's media store for the "media" authority, as a test registers it with
     * Robolectric.setupContentProvider(AppRun.MediaProvider.class, "media"): rows inserted through the
     * ContentResolver at MediaStore.{Images,Video,Audio}.Media.EXTERNAL_CONTENT_URI land in one SQLite
     * table per kind (columns made as the rows name them), and queries run on that table.
     */
    public static class MediaProvider extends android.content.ContentProvider {
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, which goes away with the provider.
            db = android.database.sqlite.SQLiteDatabase.create(null);
            return true;
        }

        private String table(android.net.Uri uri) {
            String kind = uri.getPathSegments().get(1);
            // Created on first use with only _id, so a plain query on a kind never inserted
            // returns no rows instead of failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + kind + " (_id INTEGER PRIMARY KEY)");
            return kind;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] args, String order) {
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            String table = table(uri);
            List<String> columns = new ArrayList<>();
            try (android.database.Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (info.moveToNext()) {
                    columns.add(info.getString(1));
                }
            }
            for (String key : values.keySet()) {
                if (!columns.contains(key)) {
                    // Missing columns are added with NUMERIC affinity, which still keeps text that
                    // does not look like a number as text, so one table takes every key of a row.
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key + " NUMERIC");
                }
            }
            // Returns the given URI with the new row id appended, for example .../video/media/1
            // for the first row.
            return android.content.ContentUris.withAppendedId(uri, db.insert(table, null, values));
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    /** Runs the main looper with its (paused) clock moved on by ms, so that delayed work such as ad reloads runs. */
    public static void advance(long ms) {
        // Unlike settle(), this neither runs service start commands nor waits on the wall clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Forgets the ad state a process keeps in statics (Robolectric keeps them from test to test). */
    public static void freshAds() {
        // Call before launch(), so the app starts with no held ads and empty counters.
        app.ads.InterstitialAdManager.instance = null;
        app.ads.AppOpenAdManager.instance = null;
        app.ads.AdConfig.hasStarted = false;
        app.ads.AdConfig.skipNextAd = false;
        app.ads.AdConfig.firstShow.clear();
        app.ads.AdConfig.skipCounts.clear();
        app.ads.AdConfig.showCounts.clear();
        app.ads.AdConfig.isShowingAd = false;
    }

    /** Puts a file in the phone's media store (MediaProvider) as the phone's scanner would: one row, folder "Camera". */
    public static void addMedia(android.net.Uri table, File file, String mimeType) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        row.put("title", file.getName());
        row.put("mime_type", mimeType);
        // MediaStore durations are in milliseconds, so this row lasts 60 s.
        row.put("duration", 60000);
        row.put("bucket_id", 7);
        row.put("bucket_display_name", "Camera");
        row.put("datetaken", 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, row);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so callers that check the flag
            // still can.
            Thread.currentThread().interrupt();
        }
    }

    /** How many of the cast client's callbacks and progress listeners act on the screen (their activity field). */
    public static int heldBy(com.google.android.gms.cast.framework.media.RemoteMediaClient client, Activity screen) {
        try {
            // progressListeners is a private map read by reflection, and its keys are the
            // listeners; callbacks is read directly.
            java.lang.reflect.Field listeners = com.google.android.gms.cast.framework.media.RemoteMediaClient.class
                    .getDeclaredField("progressListeners");
            listeners.setAccessible(true);
            List<Object> held = new ArrayList<>(((java.util.Map<?, ?>) listeners.get(client)).keySet());
            held.addAll(client.callbacks);
            int count = 0;
            for (Object each : held) {
                // getFields() sees only public fields, including inherited ones, and the match is
                // by identity, so a listener whose activity field is not public is not counted.
                for (java.lang.reflect.Field field : each.getClass().getFields()) {
                    if (field.getName().equals("activity") && field.get(each) == screen) {
                        count++;
                    }
                }
            }
            return count;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
