package app.listeners;

import android.os.Handler;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;

/**
 * A long press sets isLongPressing and posts decreaseRunnable. VolumeTouchListener kind 0 clears
 * the flag on release or cancel, and returning true suppresses the click.
 */
public final class CastVideoLongClickListener implements View.OnLongClickListener
{
    public final CastVideoActivity activity;
    
    public CastVideoLongClickListener(final CastVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        final CastVideoActivity activity = this.activity;
        activity.isLongPressing = true;
        final Handler handler = activity.handler;
        final Runnable decreaseRunnable = activity.decreaseRunnable;
        handler.post(decreaseRunnable);
        return true;
    }
}
