// Stand-in for a Google Mobile Ads internal helper (obfuscated): applies an action to the listener held in an
// AtomicReference slot when one is set, logging a remote failure instead of throwing it.
package util;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRefs {
    public interface Action {
        void apply(Object listener) throws RemoteException;
    }

    private ListenerRefs() {
    }

    public static void applyIfPresent(AtomicReference<?> slot, Action action) {
        Object listener = slot.get();
        if (listener == null) {
            return;
        }
        try {
            action.apply(listener);
        } catch (RemoteException e) {
            android.util.Log.e("Ads", "#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            android.util.Log.w("Ads", "NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
