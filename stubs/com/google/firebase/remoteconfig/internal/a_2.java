// Stand-in for Firebase Remote Config's ConfigFetchHandler under its R8 name (j = BACKOFF_DURATIONS_IN_MINUTES; a_3 = FetchResponse).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_3 {
    }
}
