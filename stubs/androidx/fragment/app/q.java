// Stand-in for androidx.fragment.app.FragmentManager under its obfuscated name: L() = getFragments.
package androidx.fragment.app;

import java.util.List;

public abstract class q {
    public abstract List<k_2> L();
}
