/*
 * Runs one of two deferred actions, chosen by the action code, on two untyped operands whose types
 * depend on that code. Code 0 builds and shows the main screen's cast introductory overlay from
 * the activity and a menu item. Any other code delivers a value to a LazyHolder a single time and
 * hands it to the callback that was waiting for it.
 */
package app.listeners;

import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;

import gb.Sink;
import gb.Value;
import ha.LazyHolder;
import ha.State;

import y6.DialogBuilder;

public final class MainActionRunnable implements Runnable {
    public final int action;
    /**
     * Holds the activity or the LazyHolder, depending on the action; second holds the menu item or
     * the value.
     */
    public final Object first;
    public final Object second;

    public MainActionRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Sink.Callback callback;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                DialogBuilder.CastDialogBuilder castDialogBuilder = new DialogBuilder.CastDialogBuilder(mainActivity, (MenuItem) this.second);
                castDialogBuilder.title = "Cast to TV";
                castDialogBuilder.enabled = true;
                castDialogBuilder.callback = new MessageCallback(mainActivity, 0);
                IntroductoryOverlay overlay = (IntroductoryOverlay) castDialogBuilder.build();
                // The overlay is stored on the activity, and MessageCallback's dismissal handler
                // clears that reference later.
                mainActivity.introOverlay = overlay;
                overlay.show();
                return;
            default:
                LazyHolder lazyHolder = (LazyHolder) this.first;
                Value value = (Value) this.second;
                // Any state other than UNSET means a value was already provided, so a second call
                // fails here.
                if (lazyHolder.state != State.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // The pending callback is taken and cleared, and the value is stored, under the
                // holder's lock, so other code that locks the holder sees either the old pair or
                // the new one.
                synchronized (lazyHolder) {
                    callback = lazyHolder.pending;
                    lazyHolder.pending = null;
                    lazyHolder.state = value;
                }
                // The callback runs after the lock is released, so its work does not hold the
                // holder's monitor.
                callback.handle(value);
                return;
        }
    }
}
