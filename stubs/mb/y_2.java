// Stand-in for Firebase Messaging's RemoteMessage (obfuscated name): t = the message data, u = its
// notification part (made lazily); a_2 = RemoteMessage.Notification (a = title, b = body).
package mb;

import android.os.Bundle;

import v2.b_2;

public class y_2 {
    public final Bundle t;
    public a_2 u;

    public y_2(Bundle data) {
        this.t = data;
    }

    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(b_2 params) {
            this.a = params.getString("title");
            this.b = params.getString("body");
        }
    }
}
