// Stand-in for Firebase Messaging's FcmBroadcastProcessor under its R8 name: b(intent) hands the
// intent to the app's messaging service (the service that handles MESSAGING_EVENT).
package mb;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public class p_2 {
    private final Context context;

    public p_2(Context context) {
        this.context = context;
    }

    public void b(Intent intent) {
        Intent query = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(query, 0);
        if (service != null && service.serviceInfo != null) {
            Intent target = new Intent(intent).setClassName(context.getPackageName(), service.serviceInfo.name);
            context.startService(target);
        }
    }
}
