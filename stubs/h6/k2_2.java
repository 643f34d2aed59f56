// Stand-in for Google Mobile Ads' background initialization task (obfuscated name).
package h6;

import android.content.Context;

public final class k2_2 implements Runnable {
    private final o2_2 manager;
    private final Context context;

    public k2_2(o2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
