// Stand-in for Google Cast's IntroductoryOverlay.OnOverlayDismissedListener under the name MainActivityCallbacks
// uses (clearPhotoSession = onOverlayDismissed). See y6.f_2.
package app.cast;

public final class CastStateMonitor {
    private CastStateMonitor() {
    }

    public interface DialogCallback extends y6.f_2.b_2 {
        void clearPhotoSession();

        @Override
        default void e() {
            clearPhotoSession();
        }
    }
}
