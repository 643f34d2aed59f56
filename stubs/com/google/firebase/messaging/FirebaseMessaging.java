// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Messaging, an AAR); push messaging is not
// rebuilt. g is its auto-init setting (b() = isEnabled()); c(context) = its token store, d() = token subtype.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();
    /** The app's context, the app (FirebaseApp) and its version (j.a()). */
    public android.content.Context d;
    public z9.d_2 a;
    public final AppVersion j = new AppVersion();

    /** The token store of the app. */
    public static a_2 c(android.content.Context context) {
        return new a_2(context);
    }

    /** The token subtype: the default app uses the sender id only, so it is empty. */
    public String d() {
        return "";
    }

    public final class AppVersion {
        public String a() {
            try {
                return d.getPackageManager().getPackageInfo(d.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }

    public static final class AutoInit {
        /**
         * Auto-init starts enabled here and is kept only in memory. Firebase's setting also reads
         * the manifest and is persisted across restarts.
         */
        private volatile boolean enabled = true;

        public boolean b() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
