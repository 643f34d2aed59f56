/*
 * Routes clicks for six screens through one listener, picking the host's activity type and
 * behaviour from the action code given at construction: 0 CastAudioActivity, 1 CastPhotoActivity,
 * 2 CastWebActivity, 3 HelpActivity, 4 MainActivity, anything else StartActivity. A host of
 * another type fails with ClassCastException. Two branches work on cast objects the activity
 * holds, and one builds a timer bottom sheet and stores it with its adapter back on the activity.
 * One toggles a help panel, one opens RecentVideoActivity, and the last hands
 * StartNavigationCallback to InterstitialAdManager.showAd.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TimerAdapter;
import app.ads.InterstitialAdManager;
import app.databinding.CastWebBinding;
import app.databinding.HelpBinding;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastAudioActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPhotoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.MainActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.RecentVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity host;

    public MultiActionClickListener(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.host = activityHost;
    }

    @Override
    public final void onClick(View view) {
        // Defaults to View.GONE; only case 3 reads it, and it is reset to 0 when the panel should
        // appear.
        int newVisibility = 8;
        switch (this.action) {
            case 0:
                CastAudioActivity castAudioActivity = (CastAudioActivity) this.host;
                int audioIndex = CastAudioActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(castAudioActivity, "this$0");
                y6.d_2 castSession = castAudioActivity.castDevice;
                if (castSession != null) {
                    // Subtracts 0.02 from the value n() returns and passes the result to
                    // CastAudioVolumeDownRunnable on the UI thread, so 0.5 becomes 0.48. A null
                    // castDevice makes the click do nothing.
                    castAudioActivity.runOnUiThread(new CastAudioVolumeDownRunnable(castAudioActivity, castSession.n() - 0.02d));
                    return;
                }
                return;
            case 1:
                CastPhotoActivity castPhotoActivity = (CastPhotoActivity) this.host;
                int photoPosition = CastPhotoActivity.initialPosition;
                 Intrinsics.checkNotNullParameter(castPhotoActivity, "this$0");
                View inflate = castPhotoActivity.getLayoutInflater().inflate(R.layout.dialog_timer, null, false);
                // Holds the id of the first required view not found, for the error message. It
                // starts as recTimer and changes to txtTitle only if the list was found but the
                // title was not.
                int missingId = R.id.recTimer;
                RecyclerView recyclerView = (RecyclerView) fd.a0_2.i(inflate, R.id.recTimer);
                if (recyclerView != null) {
                    TextView textView = (TextView) fd.a0_2.i(inflate, R.id.txtTitle);
                    if (textView != null) {
                        // The inflated root is cast to ConstraintLayout, so dialog_timer must have
                        // one at its root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(castPhotoActivity, R.style.DialogStyle);
                        // Each click builds a new sheet and adapter and overwrites the ones stored
                        // on the activity.
                        castPhotoActivity.timerBottomSheet = bottomSheetDialog;
                        bottomSheetDialog.setContentView(constraintLayout);
                        ArrayList timerOptions = castPhotoActivity.timerOptions;
                        // timerOptions must be filled before the first click, or a Kotlin
                        // uninitialized-property exception naming slideShows is thrown.
                        if (timerOptions == null) {
                             Intrinsics.throwUninitializedPropertyAccessException("slideShows");
                            throw null;
                        }
                        TimerAdapter timerAdapter = new TimerAdapter(timerOptions);
                        castPhotoActivity.timerAdapter = timerAdapter;
                        // The adapter reports back through its listener field, here a
                        // CastPhotoTimerListener bound to this activity, set before the adapter is
                        // attached to the list.
                        timerAdapter.listener = new CastPhotoTimerListener(castPhotoActivity);
                        recyclerView.setLayoutManager(new LinearLayoutManager(castPhotoActivity));
                        TimerAdapter timerAdapter2 = castPhotoActivity.timerAdapter;
                        if (timerAdapter2 != null) {
                            recyclerView.setAdapter(timerAdapter2);
                            Dialog timerDialog = castPhotoActivity.timerBottomSheet;
                            if (timerDialog != null) {
                                timerDialog.show();
                            }
                            return;
                        }
                         Intrinsics.throwUninitializedPropertyAccessException("timerAdapter");
                        throw null;
                    }
                    missingId = R.id.txtTitle;
                }
                // Reached when either view lookup returned null; the message ends with the
                // resource name of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 2:
                CastWebActivity castWebActivity = (CastWebActivity) this.host;
                int webPosition = CastWebActivity.defaultPosition;
                 Intrinsics.checkNotNullParameter(castWebActivity, "this$0");
                CastWebBinding castWebBinding = castWebActivity.binding;
                if (castWebBinding != null) {
                    // Same arithmetic as the audio seek control: a slider value of 30 gives (30 +
                    // 15) * 1000 = 45000, cast from float to long.
                    float position = (castWebBinding.seekDuration.getValue() + 15) * 1000L;
                    a7.g_2 castController = castWebActivity.castController;
                    if (castController != null) {
                        castController.y(new x6.n_2((long) position, 0, false, null));
                        return;
                    }
                    return;
                }
                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                HelpActivity helpActivity = (HelpActivity) this.host;
                int helpRequestCode = HelpActivity.requestCode;
                 Intrinsics.checkNotNullParameter(helpActivity, "this$0");
                HelpBinding helpBinding = helpActivity.binding;
                if (helpBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // txtD1's visibility alone decides the toggle, and img1 shows the matching arrow.
                View answerLayout = helpBinding.txtD1;
                int visibility = answerLayout.getVisibility();
                HelpBinding helpBinding2 = helpActivity.binding;
                // A visible panel (0) keeps newVisibility at 8 and shows a down arrow; a hidden
                // one gets 0 and an up arrow.
                if (visibility == 0) {
                    if (helpBinding2 != null) {
                        helpBinding2.img1.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (helpBinding2 != null) {
                    newVisibility = 0;
                    helpBinding2.img1.setImageResource(R.drawable.ic_arrow_up);
                } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                answerLayout.setVisibility(newVisibility);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.host;
                int mainState = MainActivity.STATE_NONE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts RecentVideoActivity on top without finishing MainActivity.
                Intent intent = new Intent(mainActivity, RecentVideoActivity.class);
                mainActivity.startActivity(intent);
                return;
            default:
                StartActivity startActivity = (StartActivity) this.host;
                int startRating = StartActivity.DEFAULT_RATING;
                 Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // The static instance is created on first use and then reused by later clicks.
                if (InterstitialAdManager.instance == null) {
                    InterstitialAdManager.instance = new InterstitialAdManager();
                }
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
                 Intrinsics.checkNotNull(interstitialAdManager);
                String str = startActivity.screenName;
                 Intrinsics.checkNotNullExpressionValue(str, "screenName");
                // This branch itself navigates nowhere. It hands StartNavigationCallback to showAd
                // together with the activity's screenName, which the check above requires to be
                // non-null.
                interstitialAdManager.showAd(startActivity, str, new StartNavigationCallback(startActivity));
                return;
        }
    }
}
