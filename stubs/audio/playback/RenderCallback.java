// Stand-in for a Google Mobile Ads internal full-screen callback AIDL (obfuscated).
package audio.playback;

import android.os.RemoteException;

public interface RenderCallback {
    void onStop() throws RemoteException;

    void onClosed() throws RemoteException;

    void onComplete() throws RemoteException;

    void onStarted() throws RemoteException;

    void onStatusCode(int code) throws RemoteException;

    void onBuffer() throws RemoteException;

    void onError() throws RemoteException;
}
