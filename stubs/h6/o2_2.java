// Stand-in for Google Mobile Ads' MobileAds settings manager (obfuscated name), the target of the
// MobileAds.initialize(context, listener) code that MyApplication carries inlined. a = listener
// lock, b = waiting listeners, c = initializing, d = initialized, e = setup lock, f = ads client
// (made by e(context)), g = request configuration; d(context) completes the initialization and
// tells the waiting listeners.
package h6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import audio.playback.ry;

public final class o2_2 {
    private static o2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;
    public final Object g = new Object();

    private o2_2() {
    }

    public static synchronized o2_2 b() {
        if (instance == null) {
            instance = new o2_2();
        }
        return instance;
    }

    /** The initialization status; the stand-in has no adapters to report. */
    public Object a() {
        return d ? "initialized" : "not initialized";
    }

    public void e(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    public void d(Context context) {
        List<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** The ads client: F4 takes the initialization callback, v1 the adapter creator. */
    public static final class Client {
        public n2_2 statusCallback;
        public ry adapterCreator;

        public void F4(n2_2 callback) throws RemoteException {
            this.statusCallback = callback;
        }

        public void v1(ry creator) throws RemoteException {
            this.adapterCreator = creator;
        }
    }
}
