// Stand-in for androidx SavedStateRegistry.SavedStateProvider as MainActivityCallbacks implements it.
package app.receivers;

import android.os.Bundle;

/**
 * SavedStateProvider's method is instead Bundle saveState(), returning the bundle.
 */
public interface BundleReceiver {
    void onSaveInstanceState(Bundle outState);
}
