/*
 * Drives the device-picker screen from the cast session lifecycle. A starting or ending session
 * puts a non-cancelable progress dialog on activity.progressDialog, and a later start, failed
 * start or end callback dismisses it. A successful start either shows an interstitial or returns
 * RESULT_OK and finishes, depending on isDirect. A finished session unregisters this listener and
 * broadcasts DeviceDisconnectedEvent.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.ads.InterstitialAdManager;
import app.cast.MediaCastSession;
import app.cast.ReceiverSession;
import app.cast.SessionListener;
import app.utils.ToastHelper;
import events.DeviceDisconnectedEvent;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class CastDeviceSessionListener implements SessionListener {
	public final CastDeviceActivity activity;

	public CastDeviceSessionListener(CastDeviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSessionEnded(ReceiverSession castSession, int error) {
		CastDeviceActivity activity = this.activity;
		// The session it watched is over: the listener stops, and the cast screens hear of the end.
		CastContext.getSharedInstance(activity).getSessionManager().removeSessionManagerListener(this);
		EventBus.getDefault().post(new DeviceDisconnectedEvent());
		// The unregistering and the event above run even for a finishing activity, and only the
		// dialog and toast steps after this are skipped.
		if (activity.isFinishing()) {
			return;
		}
		Dialog currentDialog = activity.progressDialog;
		if (currentDialog != null) {
			// Only a dialog still on screen is dismissed, and a null or already hidden one is left
			// alone.
			currentDialog = currentDialog.isShowing() ? currentDialog : null;
			if (currentDialog != null) {
				currentDialog.dismiss();
			}
		}
		ToastHelper.ToastInstance.showToast(activity, "Disconnected successfully");
	}

	@Override
	public final void onSessionEnding(ReceiverSession castSession) {
		CastDeviceActivity activity = this.activity;
		if (activity.isFinishing()) {
			return;
		}
		// These callbacks assume a MediaCastSession, so any other ReceiverSession type throws
		// ClassCastException here.
		CastDevice castDevice = ((MediaCastSession) castSession).getDevice();
		String str = castDevice != null ? castDevice.getFriendlyName() : null;
		// With no device or no friendly name this throws NullPointerException before any dialog is
		// built.
		Objects.requireNonNull(str);
		ProgressDialog progressDialog = new ProgressDialog(activity);
		// Stored on the activity so that onSessionEnded can dismiss this same dialog, and it
		// replaces any dialog stored there before.
		activity.progressDialog = progressDialog;
		progressDialog.setMessage("Disconnecting from " + str);
		Dialog dialog = activity.progressDialog;
		if (dialog != null) {
			// Not cancelable, so the user can't back out of it, and it closes only when a later
			// session callback dismisses it.
			dialog.setCancelable(false);
		}
		dialog = activity.progressDialog;
		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * The resume and suspend states drive no UI here.
	 */
	@Override
	public final void onSessionResumeFailed(ReceiverSession castSession, int error) {
	}

	@Override
	public final void onSessionResumeState(ReceiverSession castSession, boolean wasSuspended) {
	}

	@Override
	public final void onSessionResuming(ReceiverSession castSession, String sessionId) {
	}

	@Override
	public final void onSessionStartFailed(ReceiverSession castSession, int error) {
		// Unlike the ending and starting callbacks, this one does not check isFinishing before
		// touching the dialog.
		Dialog progressDialog = activity.progressDialog;
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public final void onSessionSuspended(ReceiverSession castSession, int reason) {
	}

	@Override
	public final void onSessionStarted(ReceiverSession session, String sessionId) {
		MediaCastSession castSession = (MediaCastSession) session;
		CastDeviceActivity activity = this.activity;
		CastDevice castDevice = castSession.getDevice();
		String deviceName = castDevice != null ? castDevice.getFriendlyName() : null;
		// A missing name throws here, before the connecting dialog is dismissed or any toast is
		// shown.
		Objects.requireNonNull(deviceName);
		Dialog progressDialog = activity.progressDialog;
		if (progressDialog != null) {
			Dialog showingDialog = progressDialog.isShowing() ? progressDialog : null;
			if (showingDialog != null) {
				showingDialog.dismiss();
			}
		}

		ToastHelper.ToastInstance.showToast(activity, "Connected to " + deviceName);
		// Direct launches show an interstitial and continue in CastDeviceCloseListener once it
		// closes, and other launches return at once.
		if (this.activity.isDirect) {
			// The ad manager is created on first use and then shared through the static field.
			if (InterstitialAdManager.instance == null) {
				InterstitialAdManager.instance = new InterstitialAdManager();
			}
			InterstitialAdManager adManager = InterstitialAdManager.instance;
			Objects.requireNonNull(adManager);
			CastDeviceActivity hostActivity = this.activity;
			String screenName = hostActivity.screenName;
			adManager.showAd(hostActivity, screenName, new CastDeviceCloseListener(this.activity));
		} else {
			// -1 is Activity.RESULT_OK, which tells the launching screen the connection succeeded.
			this.activity.setResult(-1);
			this.activity.finish();
		}
	}

	@Override
	public final void onSessionStarting(ReceiverSession castSession) {
		CastDeviceActivity activity = this.activity;
		CastDevice castDevice = ((MediaCastSession) castSession).getDevice();
		String deviceName = castDevice != null ? castDevice.getFriendlyName() : null;
		Objects.requireNonNull(deviceName);
		// Same dialog pattern as onSessionEnding with a connecting message, and onSessionStarted
		// or onSessionStartFailed dismisses it.
		ProgressDialog progressDialog = new ProgressDialog(activity);
		activity.progressDialog = progressDialog;
		progressDialog.setMessage("Connecting to " + deviceName);
		Dialog dialog = activity.progressDialog;
		if (dialog != null) {
			dialog.setCancelable(false);
		}
		dialog = activity.progressDialog;
		if (dialog != null) {
			dialog.show();
		}
	}
}
