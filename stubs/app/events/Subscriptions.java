// Stand-in for appcompat's AppCompatActivity as its saved-state lambda sees it (delegate.onSaveInstanceState).
package app.events;

import android.os.Bundle;

public class Subscriptions {
    public interface Delegate {
        void onSaveInstanceState(Bundle outState);
    }

    public final Delegate delegate;

    public Subscriptions(Delegate delegate) {
        this.delegate = delegate;
    }
}
