// Stand-in for Google Cast's CastDevice: a receiver as a media route's extras carry it (id and friendly name).
package com.google.android.gms.cast;

import android.os.Bundle;

public class CastDevice {
    private static final String EXTRA_ID = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID";
    private static final String EXTRA_NAME = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME";

    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    /** The device a route's extras hold, or null when they hold none. */
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null || extras.getString(EXTRA_ID) == null) {
            return null;
        }
        return new CastDevice(extras.getString(EXTRA_ID), extras.getString(EXTRA_NAME));
    }

    public void putInBundle(Bundle extras) {
        extras.putString(EXTRA_ID, deviceId);
        extras.putString(EXTRA_NAME, friendlyName);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public boolean isSameDevice(CastDevice other) {
        return other != null && deviceId.equals(other.deviceId);
    }
}
