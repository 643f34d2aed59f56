// Stand-in for Google Cast's SessionManagerListener under the name CastDeviceSessionListener implements
// (onSessionResumeState is onSessionResumed).
package app.cast;

import com.google.android.gms.cast.framework.SessionManagerListener;

public interface SessionListener extends SessionManagerListener<ReceiverSession> {
    void onSessionResumeState(ReceiverSession session, boolean wasSuspended);

    @Override
    default void onSessionResumed(ReceiverSession session, boolean wasSuspended) {
        onSessionResumeState(session, wasSuspended);
    }
}
