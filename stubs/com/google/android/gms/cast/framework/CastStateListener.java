// Stand-in for Google Cast's CastStateListener. States: 1 no devices available, 2 not connected, 3 connecting,
// 4 connected. y6.DismissListener is it under an app name, with its own method name.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
