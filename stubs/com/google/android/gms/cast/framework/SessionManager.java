// Stand-in for Google Cast's SessionManager. CastContext hands it the device of the media route the user selects:
// it ends any current session, starts a CastSession and reports starting / started (and later ending / ended) to the
// SessionManagerListeners, the second step on the main thread as a receiver's answer would come (the start fails if
// the device is gone from cast.devices by then). While the session plays media it shows the Cast media notification,
// which opens the options' target activity.
package com.google.android.gms.cast.framework;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

public class SessionManager extends y6.SessionManager {
    private static final int NOTIFICATION_ID = 0x0ca57;
    private static final String CHANNEL_ID = "cast_media";

    private final Context context;
    private final CastContext castContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SessionManagerListener<? super CastSession>> listeners = new ArrayList<>();
    private CastSession current;
    private int sessionCount;

    SessionManager(Context context, CastContext castContext) {
        this.context = context;
        this.castContext = castContext;
    }

    /** The session being started or connected; null when there is none. */
    @Override
    public CastSession getCurrentCastSession() {
        return current;
    }

    @Override
    public void addSessionManagerListener(SessionManagerListener<? super CastSession> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeSessionManagerListener(SessionManagerListener<? super CastSession> listener) {
        listeners.remove(listener);
    }

    /** Ends the session by selecting the router's default route, as the route chooser does. */
    @Override
    public void endCurrentSession(boolean stopCasting) {
        // The stopCasting flag is ignored; in the Cast SDK true also stops the receiver app and
        // false leaves it running.
        if (current != null) {
            MediaRouter.getInstance(context).getDefaultRoute().select();
        }
    }

    void startSession(CastDevice device) {
        if (current != null) {
            // The running session ends first: its ended reports come before the new one starts.
            endSession();
            handler.post(() -> startSession(device));
            return;
        }
        // The id is a local count (session-1, session-2, ...), where the Cast SDK takes it from
        // the receiver.
        CastSession session = new CastSession(device, "session-" + (++sessionCount));
        current = session;
        castContext.setCastState(CastContext.CONNECTING);
        for (SessionManagerListener<? super CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        handler.post(() -> {
            if (current != session) {
                return;
            }
            if (MediaRouter.getInstance(context).getRoutes().stream()
                    .noneMatch(route -> device.isSameDevice(CastDevice.getFromBundle(route.getExtras())))) {
                // The device left the network before it answered (7 = CastStatusCodes.NETWORK_ERROR).
                current = null;
                castContext.setCastState(CastContext.NOT_CONNECTED);
                for (SessionManagerListener<? super CastSession> listener : new ArrayList<>(listeners)) {
                    listener.onSessionStartFailed(session, 7);
                }
                return;
            }
            session.setConnected(true);
            session.getRemoteMediaClient().registerCallback(new NotificationUpdater(session));
            castContext.setCastState(CastContext.CONNECTED);
            for (SessionManagerListener<? super CastSession> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarted(session, session.getSessionId());
            }
        });
    }

    void endSession() {
        CastSession session = current;
        if (session == null) {
            return;
        }
        current = null;
        for (SessionManagerListener<? super CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.setConnected(false);
        context.getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        handler.post(() -> {
            if (current == null) {
                castContext.setCastState(CastContext.NOT_CONNECTED);
            }
            for (SessionManagerListener<? super CastSession> listener : new ArrayList<>(listeners)) {
                // Always reports 0, the code the Cast SDK uses for a clean end; that SDK passes an
                // error code when the session dropped.
                listener.onSessionEnded(session, 0);
            }
        });
    }

    /** Shows the media notification for what the session's RemoteMediaClient plays. */
    private final class NotificationUpdater extends RemoteMediaClient.Callback {
        private final CastSession session;

        NotificationUpdater(CastSession session) {
            this.session = session;
        }

        @Override
        public void onStatusUpdated() {
            RemoteMediaClient client = session.getRemoteMediaClient();
            MediaInfo media = client != null ? client.getMediaInfo() : null;
            String target = castContext.getCastOptions().getNotificationTargetActivity();
            if (media == null || target == null) {
                return;
            }
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Cast", NotificationManager.IMPORTANCE_LOW));
            Intent open = new Intent().setComponent(new ComponentName(context, target))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String title = media.getMetadata() != null ? media.getMetadata().getString(x6.j_2.KEY_TITLE) : null;
            // A plain notification with no play, pause, stop or skip buttons, unlike the Cast
            // SDK's media notification.
            Notification notification = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_media_play)
                    .setContentTitle(title != null ? title : media.getContentId())
                    .setContentText("Casting to " + session.getCastDevice().getFriendlyName())
                    .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                    .build();
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
