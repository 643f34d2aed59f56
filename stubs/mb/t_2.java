// Stand-in for Firebase Messaging's FirebaseMessaging (R8 name; a = blockingGetToken). No push service here: no token.
package mb;

import java.io.IOException;

public class t_2 {
    public String token;

    public String a() throws IOException {
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
