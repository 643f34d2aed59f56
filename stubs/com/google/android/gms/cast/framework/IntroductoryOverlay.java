// Stand-in for Google Cast's IntroductoryOverlay (show, remove; dismiss and close are remove). a8.p_2 is the
// overlay; see y6.f_2.
package com.google.android.gms.cast.framework;

public abstract class IntroductoryOverlay implements y6.f_2 {
    public abstract void show();

    public abstract void remove();

    public final void dismiss() {
        remove();
    }

    public final void close() {
        remove();
    }

    @Override
    public final void b() {
        show();
    }

    @Override
    public final void a() {
        remove();
    }
}
