// Stand-in for Google Cast's IntroductoryOverlay under the name the screens give their overlay field
// (show, remove; dismiss and close are remove). a8.p_2 is the overlay; see y6.f_2.
package a8;

public abstract class AdHelper implements y6.f_2 {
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
