/*
 * Shared button handler that dismisses the dialog it is given and ignores which button was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * Stateless, so one shared instance serves every dialog. The dialog passed in must not be null.
 */
public final class PlaylistNameDismissListener implements DialogInterface.OnClickListener {
	public static final PlaylistNameDismissListener INSTANCE = new PlaylistNameDismissListener();

	@Override
	public final void onClick(DialogInterface di, int which) {
		di.dismiss();
	}
}
