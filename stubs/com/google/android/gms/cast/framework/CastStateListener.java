// Stand-in for Google Cast's CastStateListener. States: 1 no devices available, 2 not connected, 3 connecting,
// 4 connected. y6.e_2 and y6.DismissListener are it under the R8 / app names, with their own method names.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
