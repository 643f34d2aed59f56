/*
 * A second click listener that runs an action chosen by kind, casting the stored activity to the
 * screen that kind selects. Kind 0 advances the cast video's repeat mode and updates the repeat
 * button icon and a toast. Kind 1 asks the web cast screen to play the next item, and kind 2
 * toggles the fourth help answer. Kind 3 opens a share chooser with a store link built from the
 * package name. Any other kind shows a no-videos alert when the YouTube video list is empty,
 * otherwise the YouTube dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.YoutubeActivity;

import app.checks.Checks;
import androidx.core.content.ContextCompat;
import app.databinding.CastVideoBinding;
import app.databinding.HelpBinding;
import app.enums.RepeatMode;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import app.utils.ToastHelper;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the activity type passed in, or the cast in
     * that branch fails.
     */
    public final int kind;
    public final AppCompatActivity target;

    public ToolbarClickListener(AppCompatActivity activityHost, int kind) {
        this.kind = kind;
        this.target = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (kind) {
            //CastVideoActivity
            case 0: {
                CastVideoActivity activity = (CastVideoActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                // Cycles the repeat mode: all -> one -> shuffle -> all
                switch (RepeatMode.ordinal(activity.repeatMode)) {
                    case 0:
                        activity.repeatMode = 2;
                        // repeatMode is written before the binding is checked, so a missing
                        // binding throws after the mode has already changed.
                        CastVideoBinding binding = activity.binding;
                        if (binding != null) {
                            binding.repeatButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_repeat_one));
                            ToastHelper.ToastInstance.showToast(activity, "Repeat one");
                            return;
                        }
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    case 1:
                        activity.repeatMode = 3;
                        CastVideoBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            binding2.repeatButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_shuffle));
                            ToastHelper.ToastInstance.showToast(activity, "Shuffle");
                            return;
                        }
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    // The default also catches any unexpected ordinal and resets it to 1, so the
                    // cycle always returns to repeat-all.
                    default:
                        activity.repeatMode = 1;
                        CastVideoBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            binding3.repeatButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_repeat_all));
                            ToastHelper.ToastInstance.showToast(activity, "Repeat all");
                            return;
                        }
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                }
            }
            //CastWebActivity
            case 1: {
                CastWebActivity activity = (CastWebActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.playNext();
                return;
            }
            //HelpActivity
            case 2: {
                HelpActivity helpActivity = (HelpActivity) target;
                Checks.checkNotNullParameter(helpActivity, "this$0");
                HelpBinding helpBinding = helpActivity.binding;
                if (helpBinding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                final View layoutToast = helpBinding.txtD4;
                // Same toggle as the third help answer in MenuClickListener, here for txtD4 and
                // img4; 0 is View.VISIBLE.
                if (layoutToast.getVisibility() == 0) {
                    HelpBinding helpBinding2 = helpActivity.binding;
                    if (helpBinding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    helpBinding2.img4.setImageResource(R.drawable.ic_arrow_down);
                    layoutToast.setVisibility(View.GONE);
                    return;
                }

                HelpBinding helpBinding3 = helpActivity.binding;
                if (helpBinding3 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                helpBinding3.img4.setImageResource(R.drawable.ic_arrow_up);
                layoutToast.setVisibility(View.VISIBLE);
                return;
            }
            //StartActivity
            case 3: {
                StartActivity startActivity = (StartActivity) target;
                Checks.checkNotNullParameter(startActivity, "this$0");
                // Any failure to open the share chooser is caught and ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, startActivity.getResources().getString(R.string.app_name));
                    // The store link uses the running package name, so it follows whatever
                    // application id this build installs under.
                    String string = "http://play.google.com/store/apps/details?id=" + startActivity.getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, "\nDownload Free application\n\n" + string + "\n\n ");
                    startActivity.startActivity(Intent.createChooser(intent, "Choose One"));
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            //YoutubeActivity
            default: {
                YoutubeActivity activity = (YoutubeActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                // With no videos, a new alert is built only when none exists or the earlier one is
                // no longer showing, so repeated taps do not stack dialogs.
                if (activity.videoList.size() == 0) {
                    AlertDialog existingDialog = activity.alertDialog;
                    if (existingDialog == null || !existingDialog.isShowing()) {
                        // ContextThemeWrapper applies the app theme to the alert.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_ScreenMirroring));
                        builder.setTitle("No Videos found!");
                        builder.setPositiveButton("OK", DismissDialogClickListener.youtubeDismissListener);
                        // The dialog is stored on the activity so the next click can check whether
                        // it is still showing.
                        activity.alertDialog = builder.create();
                        AlertDialog dialog = activity.alertDialog;
                        dialog.show();
                        return;
                    }
                    return;
                }
                // A non-empty list skips the alert entirely and opens the YouTube dialog instead.
                activity.showYoutubeDialog();
            }
        }
    }
}
