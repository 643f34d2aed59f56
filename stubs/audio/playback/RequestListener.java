// Stand-in for a Google Mobile Ads internal listener interface (obfuscated).
package audio.playback;

import model.RequestInfo;

public interface RequestListener {
    void onRequest(RequestInfo request);
}
