// Stand-in for androidx.fragment.app.FragmentActivity as the inlined Glide code in
// InterstitialAdManager names it: getHostFragmentManager() = getSupportFragmentManager().
package activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.q;

public abstract class HostActivity extends AppCompatActivity {
    public abstract q getHostFragmentManager();
}
