// Stand-in for the Google Mobile Ads client ad-listener AIDL (failed, opened, loaded, closed; obfuscated).
package audio.playback;

import android.os.RemoteException;

public interface ClientCallback {
    void onFailure(int code) throws RemoteException;

    void onOpen() throws RemoteException;

    void onComplete() throws RemoteException;

    void onFinish() throws RemoteException;

    void onDismiss() throws RemoteException;
}
