// Stand-in for Google Cast's CastContext. Made on first use: it reads the app's OptionsProvider class from the
// manifest meta-data OPTIONS_PROVIDER_CLASS_NAME and keeps the CastOptions it gives, follows the MediaRouter (the
// cast devices come from the system property cast.devices), starts and ends sessions through its SessionManager as
// routes are selected, and reports the cast state to its CastStateListeners (a new listener hears the current state
// once discovery has run, i.e. on the next main-loop turn).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

public class CastContext extends y6.CastContext {
    public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private static CastContext shared;

    private final Context context;
    private final y6.c_2 castOptions;
    private final SessionManager sessionManager;
    private final List<CastStateListener> stateListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int castState;

    private CastContext(Context context) {
        this.context = context;
        this.castOptions = readOptions(context);
        this.sessionManager = new SessionManager(context, this);
        MediaRouter router = MediaRouter.getInstance(context);
        castState = router.getRoutes().stream().anyMatch(route -> CastDevice.getFromBundle(route.getExtras()) != null)
                ? NOT_CONNECTED : NO_DEVICES_AVAILABLE;
        router.addCallback(new MediaRouter.Callback() {
            @Override
            public void onRouteSelected(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
                CastDevice device = CastDevice.getFromBundle(route.getExtras());
                if (device != null) {
                    sessionManager.startSession(device);
                } else {
                    sessionManager.endSession();
                }
            }
        });
    }

    /** The app's one CastContext (a new one when the application is new). */
    public static CastContext getSharedInstance(Context context) {
        // There is no main-thread check here, unlike the Cast SDK, which throws when this is
        // called off the main thread.
        Context app = context.getApplicationContext();
        if (shared == null || shared.context != app) {
            shared = new CastContext(app);
        }
        return shared;
    }

    private static y6.c_2 readOptions(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String provider = metaData != null ? metaData.getString(OPTIONS_PROVIDER_KEY) : null;
            if (provider == null) {
                throw new IllegalStateException("The manifest has no " + OPTIONS_PROVIDER_KEY + " meta-data");
            }
            y6.h_2 optionsProvider = (y6.h_2) Class.forName(provider).getDeclaredConstructor().newInstance();
            return optionsProvider.getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the Cast options", e);
        }
    }

    public y6.c_2 getCastOptions() {
        return castOptions;
    }

    @Override
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    @Override
    public int getCastState() {
        return castState;
    }

    @Override
    public void addCastStateListener(CastStateListener listener) {
        if (stateListeners.contains(listener)) {
            return;
        }
        stateListeners.add(listener);
        handler.post(() -> {
            if (stateListeners.contains(listener)) {
                listener.onCastStateChanged(castState);
            }
        });
    }

    @Override
    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (state == castState) {
            return;
        }
        castState = state;
        for (CastStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onCastStateChanged(state);
        }
    }
}
