/*
 * Runs one of three jobs on target, chosen by kind. Kind 0 refreshes CastDeviceActivity's device
 * list. Kind 1 points the playlist screen's ServerService at its media directory, starts that
 * service, and loads media. Any other kind finishes setting up a yb.e_2 instance. That setup fills
 * its C, H, D, E, F and A fields, chooses a log source name, and builds the metric builder G with
 * application and package details. It then sets v to true and hands every queued item in u to
 * B.execute.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.webserver.ServerService;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final Object target;
    /**
     * 0 and 1 select the activity branches; every other value casts target to yb.e_2, and a target
     * of another type throws ClassCastException.
     */
    public final int kind;

    public StartupTask(final Object target, final int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Finishes setting up the Firebase Performance transport
                final yb.e_2 perfInitializer = (yb.e_2)this.target;
                final z9.d_2 firebaseApp = perfInitializer.w;
                firebaseApp.a();
                // C is the Context taken from firebaseApp.a, and H is its package name, which the
                // application builder reads again further down.
                perfInitializer.H = (perfInitializer.C = firebaseApp.a).getPackageName();
                perfInitializer.D = qb.a_2.e();
                final Context context = perfInitializer.C;
                final TimeUnit minutes = TimeUnit.MINUTES;
                perfInitializer.E = new yb.c_2(context, new zb.c_2(100L, 1L, minutes));
                perfInitializer.F = pb.a_2.a();
                final gb.b_2<m5.g_2> transport = perfInitializer.z;
                final qb.a_2 configResolver = perfInitializer.D;
                qb.d_2 logSourceConfig;
                // The shared qb.d_2 instance is created on first use while holding the class lock,
                // so every caller gets the one instance stored in u.
                synchronized (qb.d_2.class) {
                    if (qb.d_2.u == null) {
                        qb.d_2.u = new qb.d_2();
                    }
                    logSourceConfig = qb.d_2.u;
                }
                // The remote value fpr_log_source defaults to -1. If qb.d_2.v maps it to a
                // non-null name, that name is used and saved under
                // com.google.firebase.perf.LogSourceName. Otherwise the name comes from
                // configResolver.d, falling back to FIREPERF when c() on that result is false.
                final long longValue = configResolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                final Map<Long, String> cache = qb.d_2.v;
                String obj;
                if (cache.containsKey(longValue) && (obj = cache.get(longValue)) != null) {
                    configResolver.c.e("com.google.firebase.perf.LogSourceName", obj);
                }
                else {
                    final zb.b_2<String> logSource = configResolver.d(logSourceConfig);
                    if (logSource.c()) {
                        obj = logSource.b();
                    }
                    else {
                        obj = "FIREPERF";
                    }
                }
                perfInitializer.A = new yb.a_2(transport, obj);
                final pb.a_2 appStateMonitor = perfInitializer.F;
                final yb.e_2 instance = yb.e_2.L;
                // The monitor receives a weak reference to the static instance L rather than to
                // perfInitializer, added while holding the lock on w.
                final WeakReference reference = new WeakReference<>(instance);
                synchronized (appStateMonitor.w) {
                    appStateMonitor.w.add(reference);
                }
                final ac.c_2.a_2 metricBuilder = ac.c_2.L();
                perfInitializer.G = metricBuilder;
                final z9.d_2 app = perfInitializer.w;
                app.a();
                final String applicationId = app.c.b;
                // Throughout this block, p() is called on a builder before each static setter
                // writes into that builder's u.
                metricBuilder.p();
                ac.c_2.A(metricBuilder.u, applicationId);
                final lc.r_2.a_2 builder = ac.a_2.G();
                final String packageName = perfInitializer.H;
                builder.p();
                ac.a_2.A((ac.a_2)builder.u, packageName);
                builder.p();
                ac.a_2.B((ac.a_2)builder.u);
                final Context context2 = perfInitializer.C;
                // versionName keeps its default if the package lookup throws NameNotFoundException
                // or returns a null versionName.
                String versionName = "";
                try {
                    final String name = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (name != null) {
                        versionName = name;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {}
                builder.p();
                ac.a_2.C((ac.a_2)builder.u, versionName);
                metricBuilder.p();
                ac.c_2.E(metricBuilder.u, (ac.a_2)builder.m());
                // v is set before the drain starts. The loop polls until u is empty, skips null
                // results, and passes each event to B.execute wrapped in a kind 4
                // MenuActionRunnable.
                perfInitializer.v.set(true);
                while (!perfInitializer.u.isEmpty()) {
                    final yb.b_2 perfEvent = perfInitializer.u.poll();
                    if (perfEvent != null) {
                        perfInitializer.B.execute(new MenuActionRunnable(perfInitializer, perfEvent, 4));
                    }
                }
                return;
            }
            case 0: {
                final CastDeviceActivity castDeviceActivity = (CastDeviceActivity)this.target;
                castDeviceActivity.updateDeviceList();
                return;
            }
            case 1: {
                final CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity)this.target;
                final ServerService serverService = castPlaylistActivity.serverService;
                // The root path is set only when serverService is already non-null; the service
                // start and loadMedia(false) happen either way.
                if (serverService != null) {
                    serverService.setRootPath(castPlaylistActivity.mediaDirectory);
                }
                castPlaylistActivity.startService(new Intent(castPlaylistActivity, ServerService.class));
                castPlaylistActivity.loadMedia(false);
                return;
            }
        }
    }
}
