// Stand-in for Google Cast's CastSession: the connection to one CastDevice, made by SessionManager when its route
// is selected. It holds the device volume (reported to Cast.Listeners, x6.e_2.c_2) and the RemoteMediaClient.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public class CastSession extends app.cast.MediaCastSession {
    private final CastDevice device;
    private final String sessionId;
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private final List<x6.e_2.c_2> castListeners = new ArrayList<>();
    private boolean connected;
    /**
     * Starts at half volume; with the Cast SDK the value is the receiver's own level.
     */
    private double volume = 0.5;

    CastSession(CastDevice device, String sessionId) {
        this.device = device;
        this.sessionId = sessionId;
    }

    void setConnected(boolean connected) {
        this.connected = connected;
        if (!connected) {
            remoteMediaClient.detach();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public CastDevice getCastDevice() {
        return device;
    }

    /** Null once the session has ended. */
    @Override
    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    @Override
    public double getVolume() {
        return volume;
    }

    /** The device volume, kept within 0..1. */
    @Override
    public void setVolume(double volume) {
        if (!connected) {
            return;
        }
        // Applied and reported at once; with the Cast SDK the change goes to the receiver and
        // listeners hear of it when the receiver answers.
        this.volume = Math.max(0.0, Math.min(1.0, volume));
        for (x6.e_2.c_2 listener : new ArrayList<>(castListeners)) {
            listener.g();
        }
    }

    @Override
    public void addCastListener(x6.e_2.c_2 listener) {
        if (!castListeners.contains(listener)) {
            castListeners.add(listener);
        }
    }

    @Override
    public void removeCastListener(x6.e_2.c_2 listener) {
        castListeners.remove(listener);
    }
}
