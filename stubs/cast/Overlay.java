// Stand-in for Google Cast's IntroductoryOverlay under an R8-renamed name: only its dismiss listener
// (OnOverlayDismissedListener, y6.DialogBuilder.DialogCallback) is named here.
package cast;

public final class Overlay {
    private Overlay() {
    }

    public interface DialogCallback extends y6.DialogBuilder.DialogCallback {
    }
}
