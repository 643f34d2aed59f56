// Stand-in for Google Cast's RemoteMediaClient. No receiver is reached: it keeps what it was asked to load, play,
// pause, seek and stop, moves the position on with the clock while playing, ends the media (IDLE, FINISHED) at its
// duration, and reports each change to the registered Callbacks and the position to the ProgressListeners, on the
// main thread as a receiver's messages would arrive. Its R8-named members are in a7.g_2 and a7.CastController.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMediaClient extends a7.RemoteMediaClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ProgressListener, Runnable> progressListeners = new LinkedHashMap<>();
    private final Runnable endOfMedia = this::finishIfAtEnd;
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private long basePosition;
    private long baseTime;
    private boolean attached = true;

    /**
     * Cast's RemoteMediaClient.Callback also has metadata, queue, preload and ad-break callbacks,
     * but only onStatusUpdated exists here, so every change arrives as a status update.
     */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    @Override
    public void load(x6.i_2 request) {
        if (!attached) {
            return;
        }
        // Only the request's media info, start time and autoplay flag are used here, and any other
        // load settings are ignored. Playback rate is one of them, so the position always advances
        // at normal speed, while a Cast receiver honours the rate.
        mediaInfo = request.getMediaInfo();
        setState(MediaStatus.PLAYER_STATE_LOADING, Math.max(0, request.getCurrentTime()));
        boolean autoplay = request.getAutoplay() == null || request.getAutoplay();
        handler.post(() -> setState(autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED,
                basePosition));
    }

    @Override
    public void play() {
        if (attached && mediaInfo != null && playerState != MediaStatus.PLAYER_STATE_IDLE) {
            setState(MediaStatus.PLAYER_STATE_PLAYING, getStreamPosition());
        }
    }

    @Override
    public void pause() {
        if (attached && mediaInfo != null && playerState != MediaStatus.PLAYER_STATE_IDLE) {
            setState(MediaStatus.PLAYER_STATE_PAUSED, getStreamPosition());
        }
    }

    @Override
    public void stop() {
        if (attached && mediaInfo != null) {
            idleReason = MediaStatus.IDLE_REASON_CANCELED;
            setState(MediaStatus.PLAYER_STATE_IDLE, getStreamPosition());
        }
    }

    @Override
    public void seek(x6.n_2 options) {
        if (!attached || mediaInfo == null || playerState == MediaStatus.PLAYER_STATE_IDLE) {
            return;
        }
        int state = options.getResumeState() == x6.n_2.RESUME_STATE_PLAY ? MediaStatus.PLAYER_STATE_PLAYING
                : options.getResumeState() == x6.n_2.RESUME_STATE_PAUSE ? MediaStatus.PLAYER_STATE_PAUSED
                : playerState;
        setState(state, Math.max(0, options.getPosition()));
    }

    @Override
    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public int getPlayerState() {
        return playerState;
    }

    @Override
    public MediaStatus getMediaStatus() {
        return mediaInfo == null ? null : new MediaStatus(playerState, idleReason, getStreamPosition(), mediaInfo);
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    /** The position in ms; it moves on with the clock while playing and stops at the duration. */
    @Override
    public long getStreamPosition() {
        long position = basePosition;
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            position += SystemClock.uptimeMillis() - baseTime;
        }
        long duration = getStreamDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
    }

    @Override
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        removeProgressListener(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (progressListeners.get(listener) == this) {
                    listener.onProgressUpdated(getStreamPosition(), getStreamDuration());
                    handler.postDelayed(this, periodMs);
                }
            }
        };
        progressListeners.put(listener, tick);
        handler.postDelayed(tick, periodMs);
        return true;
    }

    @Override
    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressListeners.remove(listener);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }

    /** Called by the session when it ends: the receiver is gone, so nothing more is reported. */
    public void detach() {
        attached = false;
        handler.removeCallbacks(endOfMedia);
        for (Runnable tick : progressListeners.values()) {
            handler.removeCallbacks(tick);
        }
        progressListeners.clear();
    }

    private void setState(int state, long position) {
        if (state != MediaStatus.PLAYER_STATE_IDLE) {
            idleReason = MediaStatus.IDLE_REASON_NONE;
        }
        playerState = state;
        basePosition = position;
        baseTime = SystemClock.uptimeMillis();
        handler.removeCallbacks(endOfMedia);
        long duration = getStreamDuration();
        if (state == MediaStatus.PLAYER_STATE_PLAYING && duration > 0) {
            handler.postDelayed(endOfMedia, Math.max(0, duration - position));
        }
        handler.post(this::notifyStatus);
    }

    private void finishIfAtEnd() {
        long duration = getStreamDuration();
        if (isPlaying() && duration > 0 && getStreamPosition() >= duration) {
            idleReason = MediaStatus.IDLE_REASON_FINISHED;
            setState(MediaStatus.PLAYER_STATE_IDLE, duration);
        }
    }

    private void notifyStatus() {
        if (attached) {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
            }
        }
    }
}
