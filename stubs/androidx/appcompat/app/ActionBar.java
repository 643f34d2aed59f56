// Stand-in for androidx.appcompat.app.ActionBar (AAR-only): hands on to the framework android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Concrete and backed by the framework bar in this stub, whereas the AndroidX ActionBar is
 * abstract.
 */
public class ActionBar {
    final android.app.ActionBar frameworkBar;

    ActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        frameworkBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setElevation(float elevation) {
        frameworkBar.setElevation(elevation);
    }

    public float getElevation() {
        return frameworkBar.getElevation();
    }

    public void setTitle(CharSequence title) {
        frameworkBar.setTitle(title);
    }

    public void setTitle(int resId) {
        frameworkBar.setTitle(resId);
    }

    public CharSequence getTitle() {
        return frameworkBar.getTitle();
    }
}
