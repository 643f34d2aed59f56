// Stand-in for a Google Mobile Ads internal listener interface (obfuscated): failure and status messages.
package audio.playback;

import model.StatusMessage;

public interface StatusListener {
    void onMessage(StatusMessage message);

    void onStatus(StatusMessage message);
}
