// Stand-in for androidx.fragment.app.Fragment under its obfuscated name, as the inlined Glide code in
// InterstitialAdManager reads it: l() = getContext, h() = getActivity, j() = getChildFragmentManager,
// C() = isVisible, f0 = its lifecycle, view = its root view. The app has no AndroidX fragments, so
// nothing makes one.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public abstract class k_2 {
    public Object f0;
    public View view;

    public abstract Context l();

    public abstract Activity h();

    public abstract q j();

    public abstract boolean C();
}
