// Stand-in for Google Mobile Ads FullScreenContentCallback under the names InterstitialCallback
// uses: onShown, onDismissed, onShowFailed.
package adsdk;

public abstract class ContentCallback extends a6.j_2 {
    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onShowFailed(AdFailure error);

    @Override
    public final void z() {
        onShown();
    }

    @Override
    public final void v() {
        onDismissed();
    }

    @Override
    public final void x(a6.a_2 error) {
        onShowFailed(error instanceof AdFailure ? (AdFailure) error : new AdFailure(error.b));
    }
}
