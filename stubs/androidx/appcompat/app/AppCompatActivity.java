// Stand-in for androidx.appcompat.app.AppCompatActivity (AAR-only): a ComponentActivity whose support
// action bar wraps the framework action bar of the window's theme (null when the theme has none).
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    private ActionBar supportActionBar;

    public AppCompatActivity() {
        super();
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        // Null whenever the framework bar is null; the library builds its own from the AppCompat
        // theme.
        if (frameworkBar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.frameworkBar != frameworkBar) {
            supportActionBar = new ActionBar(frameworkBar);
        }
        return supportActionBar;
    }
}
