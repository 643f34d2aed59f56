// Stand-in for Firebase Messaging's NotificationParams (obfuscated name): reads the notification
// keys of a message's data ("gcm.notification.<key>", or the short form "gcm.n.<key>");
// p(data) tells whether the data holds a notification.
package v2;

import android.os.Bundle;

public class b_2 {
    private final Bundle data;

    public b_2(Bundle data) {
        this.data = data;
    }

    /**
     * Any notification key counts here. Firebase Messaging needs gcm.n.e equal to "1".
     */
    public static boolean p(Bundle data) {
        if (data == null) {
            return false;
        }
        for (String key : data.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String key) {
        String value = data.getString("gcm.n." + key);
        return value != null ? value : data.getString("gcm.notification." + key);
    }
}
