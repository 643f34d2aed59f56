// Stand-in for com.google.firebase.FirebaseApp under its R8 name: a = its context, b = its name,
// c.b = the application id of its options; a() checks that it was not deleted.
package z9;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final String b;
    public final Options c;
    private boolean deleted;

    public d_2(Context context, String name, String applicationId) {
        this.a = context;
        this.b = name;
        this.c = new Options(applicationId);
    }

    public void a() {
        // Nothing here sets deleted, so this never throws, while a deleted FirebaseApp would.
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String b;

        Options(String applicationId) {
            this.b = applicationId;
        }
    }
}
