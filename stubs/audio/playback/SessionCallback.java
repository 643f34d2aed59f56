// Stand-in for a Google Mobile Ads internal callback AIDL (obfuscated).
package audio.playback;

import android.os.RemoteException;

import model.StatusMessage;

public interface SessionCallback {
    void onClosed() throws RemoteException;

    void onStatus(StatusMessage message) throws RemoteException;

    void onStatusCode(int code) throws RemoteException;
}
