// Stand-in for Firebase Messaging's FcmLifecycleCallbacks (R8 name; a = logNotificationOpen). Analytics is not rebuilt.
package mb;

import android.content.Intent;

public class q {
    public void a(Intent intent) {
    }
}
