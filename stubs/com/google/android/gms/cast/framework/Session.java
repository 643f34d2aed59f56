// Stand-in for Google Cast's Session; see y6.j_2 and CastSession.
package com.google.android.gms.cast.framework;

public abstract class Session extends y6.j_2 {
    public abstract String getSessionId();
}
