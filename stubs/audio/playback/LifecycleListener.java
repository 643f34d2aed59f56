// Stand-in for a Google Mobile Ads internal listener interface (obfuscated): the ad's show lifecycle.
package audio.playback;

public interface LifecycleListener {
    void onStarted();

    void onStop();

    void onClosed();
}
