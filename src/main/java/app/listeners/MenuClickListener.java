/*
 * A single click listener that runs a per-screen action chosen by kind and casts the stored
 * activity to the screen that kind targets. Kind 0 seeks the cast video fifteen seconds past the
 * slider value. Kind 1 moves the web media position back by one with wraparound and reloads. Kind
 * 2 toggles the third help answer and its arrow, and kind 3 delegates to MainActivity.openShows.
 * Any other kind opens the ppLink from AdConfig settings with a VIEW intent. A kind paired with
 * the wrong activity throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;

import app.ads.AdConfig;
import a7.CastController;
import app.castcommands.SeekCommand;
import app.checks.Checks;
import app.databinding.CastVideoBinding;
import app.databinding.HelpBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.utils.ToastHelper;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the activity type passed in, or the cast inside
     * that branch fails.
     */
    public final int kind;
    public final AppCompatActivity target;

    public MenuClickListener(AppCompatActivity activityHost, int kind) {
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
                CastVideoBinding castVideoBinding = activity.binding;
                if (castVideoBinding == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Seeks 15 seconds past the slider position, in milliseconds
                float sliderPosition = (castVideoBinding.seekSlider.getValue() + 15) * 1000;
                CastController castController = activity.remoteMediaClient;
                // Without a remote media client the click does nothing, and no seek is attempted.
                if (castController == null) {
                    return;
                }
                castController.seek(new SeekCommand((long) sliderPosition, 0, false, null));
                return;
            }
            //CastWebActivity
            case 1: {
                CastWebActivity activity = (CastWebActivity) target;
                Checks.checkNotNullParameter(activity, "this$0");
                int index = activity.position;
                // Wraps around to the last item when at the start
                if (index == 0) {
                    index = ToastHelper.webMediaList.size();
                }
                activity.position = index - 1;
                // loadMedia runs after position is updated, so it loads the newly selected item.
                activity.loadMedia();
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
                View layoutToast = helpBinding.txtD3;
                // 0 is View.VISIBLE; a visible answer is collapsed, and any other state, invisible
                // or gone, is expanded.
                if (layoutToast.getVisibility() == 0) {
                    HelpBinding helpBinding2 = helpActivity.binding;
                    if (helpBinding2 == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The arrow icon is changed together with the visibility so it always points
                    // the way the next tap will move.
                    helpBinding2.img3.setImageResource(R.drawable.ic_arrow_down);
                    layoutToast.setVisibility(View.GONE);
                    return;
                }
                HelpBinding helpBinding3 = helpActivity.binding;
                if (helpBinding3 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                helpBinding3.img3.setImageResource(R.drawable.ic_arrow_up);
                layoutToast.setVisibility(View.VISIBLE);
                return;
            }

            //MainActivity
            case 3: {
                MainActivity.openShows((MainActivity) target);
                return;
            }
            //StartActivity
            default: {
                StartActivity startActivity = (StartActivity) target;
                Checks.checkNotNullParameter(startActivity, "this$0");
                String link =
                        AdConfig.Companion.settings(startActivity).getPpLink();
                Checks.checkNotNullParameter(link, "ppLink");
                // Any failure to start the viewer, such as no app handling ACTION_VIEW for the
                // URI, is caught and ignored.
                try {
                    startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    return;
                } catch (Exception unused) {
                    return;
                }

            }
        }
    }
}
