// Stand-in for a Google Mobile Ads internal ad-listener base (obfuscated): ad opened.
package audio.playback;

import android.os.RemoteException;

public abstract class BaseListener {
    public void onOpen() throws RemoteException {
    }
}
