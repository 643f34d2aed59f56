/*
 * Single class behind four unrelated callback interfaces, where each method casts the held object
 * to a different type. An instance therefore works only for the callback that matches its host,
 * and any other method throws ClassCastException. The callbacks drop a photo screen's overlay,
 * tidy the main screen's cast menu, delegate state saving, or complete a work-queue entry.
 */
package app.listeners;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import app.cast.CastStateMonitor;
import castui.PlaybackListener;
import app.events.Subscriptions;
import app.receivers.BundleReceiver;
import app.tasks.AsyncResult;
import app.tasks.CompletionListener;
import app.work.WorkQueue;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;

public final class MainActivityCallbacks implements CastStateMonitor.DialogCallback, PlaybackListener, BundleReceiver, CompletionListener {
	public final Object host;

	public MainActivityCallbacks(Object host) {
		this.host = host;
	}

	@Override
	public final void clearPhotoSession() {
		CastPhotoActivity this$0 = (CastPhotoActivity) host;
		this$0.introOverlay = null;
	}

	@Override
	public final void onMenuStateChanged(int state) {
		MainActivity this$0 = (MainActivity) host;
		// Any state other than 1 removes the intro overlay and, if the cast menu item is visible,
		// posts work for that item.
		if (state != 1) {
			IntroductoryOverlay overlay = this$0.introOverlay;
			if (overlay != null) {
				overlay.remove();
			}

			MenuItem menuItem = this$0.mediaRouteMenuItem;
			if (menuItem != null) {
				menuItem = menuItem.isVisible() ? menuItem : null;
				if (menuItem != null) {
					(new Handler(Looper.getMainLooper())).post(new MainActionRunnable(this$0, menuItem, 0));
				}
			}

		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		((Subscriptions) host).delegate.onSaveInstanceState(outState);
	}

	@Override
	public final void onComplete(AsyncResult task) {
		WorkQueue.Entry this$0 = (WorkQueue.Entry) host;
		// Marks the queue entry done once its async task reports completion.
		this$0.complete();
	}
}
