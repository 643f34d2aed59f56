/*
 * Handles clicks for six different screens, with the kind given to the constructor picking a
 * branch in onClick. The kind also fixes which activity type host must be, since each branch casts
 * host to that type. Kind 0 opens the platform Wi-Fi picker, 1 seeks the playlist's remote client,
 * 2 steps the video list back, 3 toggles the web screen's play button, and 4 expands or collapses
 * a help entry. Any other value builds and shows a rating bottom sheet. The listener keeps no
 * state of its own and works only through the host's fields and methods.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdUtilsKt;
import androidx.appcompat.app.AppCompatActivity;
import app.databinding.CastPlaylistBinding;
import app.databinding.CastWebBinding;
import app.databinding.HelpBinding;
import app.databinding.DialogRateusBinding;
import app.utils.ToastHelper;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastDeviceActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastPlaylistActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastVideoActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.CastWebActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.HelpActivity;
import com.apps.smartviewtv.casttv.screenmirroring.activities.StartActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * The host's runtime class must match the cast in the branch that kind selects; a mismatch
     * throws ClassCastException on the first click.
     */
    public final AppCompatActivity host;
    /**
     * Values 0 to 4 each have their own case, and every other value falls to the default branch,
     * which needs a StartActivity host.
     */
    public final int kind;

    public ActivityClickListener(final AppCompatActivity host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CastDeviceActivity castDeviceActivity = (CastDeviceActivity)this.host;
                // The intent carries only the action string, so the system chooses which activity
                // opens the Wi-Fi picker.
                castDeviceActivity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                return;
            }
            case 1: {
                final CastPlaylistActivity castPlaylistActivity = (CastPlaylistActivity)this.host;
                final CastPlaylistBinding binding = castPlaylistActivity.binding;
                // Seek 15 seconds before the slider position, in milliseconds
                final float positionMs = (binding.seekDuration.getValue() - 15) * 1000;
                final a7.g_2 remoteMediaClient = castPlaylistActivity.remoteMediaClient;
                // With no remote client the click does nothing. Otherwise y receives an x6.n_2
                // built from the whole-millisecond position, since the long cast drops any
                // fraction.
                if (remoteMediaClient != null) {
                    remoteMediaClient.y(new x6.n_2((long)positionMs, 0, false, null));
                }
                return;
            }
            case 2: {
                final CastVideoActivity castVideoActivity = (CastVideoActivity)this.host;
                int position;
                // Step back, wrapping around to the end of the list
                if ((position = castVideoActivity.position) == 0) {
                    position = ToastHelper.mediaList.size();
                }
                castVideoActivity.position = position - 1;
                // The new index is stored on the activity before playCurrent is called.
                castVideoActivity.playCurrent();
                return;
            }
            case 3: {
                final CastWebActivity castWebActivity = (CastWebActivity)this.host;
                final a7.g_2 castController = castWebActivity.castController;
                // The icon and the call change together. When o() returns true, the button shows
                // ic_play and r() is called. In every other case, including a null controller, it
                // shows ic_pause, and s() is called only if a controller exists.
                if (castController != null && castController.o()) {
                    final CastWebBinding binding2 = castWebActivity.binding;
                    final AppCompatImageView playPauseButton = binding2.imgPlay;
                    playPauseButton.setImageDrawable(ContextCompat.getDrawable(castWebActivity, R.drawable.ic_play));
                    final a7.g_2 castController2 = castWebActivity.castController;
                    if (castController2 != null) {
                        castController2.r();
                    }
                }
                else {
                    final CastWebBinding binding3 = castWebActivity.binding;
                    final AppCompatImageView playPauseButton2 = binding3.imgPlay;
                    playPauseButton2.setImageDrawable(ContextCompat.getDrawable(castWebActivity, R.drawable.ic_pause));
                    final a7.g_2 castController3 = castWebActivity.castController;
                    if (castController3 != null) {
                        castController3.s();
                    }
                }
                return;
            }
            case 4: {
                final HelpActivity helpActivity = (HelpActivity)this.host;
                final HelpBinding binding4 = helpActivity.binding;
                final View contentView = binding4.txtD5;
                // 0 and 8 are View.VISIBLE and View.GONE. A visible txtD5 is hidden and gets a
                // down arrow. A GONE or INVISIBLE one is shown with an up arrow.
                int visibility = 0;
                if (contentView.getVisibility() == 0) {
                    final HelpBinding binding5 = helpActivity.binding;
                    binding5.img5.setImageResource(R.drawable.ic_arrow_down);
                    visibility = 8;
                }
                else {
                    final HelpBinding binding6 = helpActivity.binding;
                    binding6.img5.setImageResource(R.drawable.ic_arrow_up);
                }
                contentView.setVisibility(visibility);
                return;
            }
            default: {
                final StartActivity startActivity = (StartActivity)this.host;
                final BottomSheetDialog bottomSheetDialog = startActivity.bottomSheetDialog;

                // A sheet still on screen is dismissed before a new one replaces it in the same
                // field, so repeated clicks don't stack sheets.
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                // Inflating with a null parent returns the layout's root view itself, which is
                // cast to ConstraintLayout further down.
                final View inflate = startActivity.getLayoutInflater().inflate(R.layout.dialog_rateus, null, false);

                // missingId is moved to each ID just before that view is looked up. When a lookup
                // returns null, the nesting stops and the exception at the end names that first
                // missing view. All nine lookups must succeed to reach the dialog setup.
                int missingId = R.id.btnRate;
                final MaterialButton materialButton = (MaterialButton)fd.a0_2.i(inflate, R.id.btnRate);
                if (materialButton != null) {
                    missingId = R.id.imgEmoji;
                    final ImageView imageView = (ImageView)fd.a0_2.i(inflate, R.id.imgEmoji);
                    if (imageView != null) {
                        missingId = R.id.imgStar1;
                        final ImageView imageView2 = (ImageView)fd.a0_2.i(inflate, R.id.imgStar1);
                        if (imageView2 != null) {
                            missingId = R.id.imgStar2;
                            final ImageView imageView3 = (ImageView)fd.a0_2.i(inflate, R.id.imgStar2);
                            if (imageView3 != null) {
                                missingId = R.id.imgStar3;
                                final ImageView imageView4 = (ImageView)fd.a0_2.i(inflate, R.id.imgStar3);
                                if (imageView4 != null) {
                                    missingId = R.id.imgStar4;
                                    final ImageView imageView5 = (ImageView)fd.a0_2.i(inflate, R.id.imgStar4);
                                    if (imageView5 != null) {
                                        missingId = R.id.imgStar5;
                                        final ImageView imageView6 = (ImageView)fd.a0_2.i(inflate, R.id.imgStar5);
                                        if (imageView6 != null) {
                                            missingId = R.id.txt1;
                                            final TextView textView = (TextView)fd.a0_2.i(inflate, R.id.txt1);
                                            if (textView != null) {
                                                missingId = R.id.txt2;
                                                final TextView textView2 = (TextView)fd.a0_2.i(inflate, R.id.txt2);
                                                if (textView2 != null) {
                                                    final ConstraintLayout root = (ConstraintLayout)inflate;
                                                    final DialogRateusBinding startBinding = new DialogRateusBinding(root, materialButton, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, textView2);
                                                    // A new sheet is built on every click with
                                                    // BottomSheetDialogTheme, then given the inflated
                                                    // root as content and made cancelable.
                                                    startActivity.bottomSheetDialog = new BottomSheetDialog(startActivity, R.style.BottomSheetDialogTheme);
                                                    final BottomSheetDialog bottomSheetDialog2 = startActivity.bottomSheetDialog;
                                                    if (bottomSheetDialog2 != null) {
                                                        bottomSheetDialog2.setContentView(root);
                                                    }
                                                    final BottomSheetDialog bottomSheetDialog3 = startActivity.bottomSheetDialog;
                                                    if (bottomSheetDialog3 != null) {
                                                        bottomSheetDialog3.setCancelable(true);
                                                    }
                                                    // Only the five star images go into emojiViews, in
                                                    // order 1 to 5; imgEmoji is reachable only through
                                                    // the binding.
                                                    startActivity.emojiViews = new ImageView[] { imageView2, imageView3, imageView4, imageView5, imageView6 };
                                                    final Dialog bottomSheetDialog4 = startActivity.bottomSheetDialog;
                                                    if (bottomSheetDialog4 != null) {
                                                        bottomSheetDialog4.show();
                                                    }
                                                    // feedbackIndex goes back to 0 each time the sheet
                                                    // opens, after show() is called.
                                                    startActivity.feedbackIndex = 0;
                                                    // The same Animation instance and binding go both to
                                                    // the StartAnimationTask, which is passed to
                                                    // AdUtilsKt.runDelayed with 350L, and to the
                                                    // StarAnimationTimer started on the next line.
                                                    final Animation loadAnimation = AnimationUtils.loadAnimation(startActivity, R.anim.anim_star);
                                                    AdUtilsKt.runDelayed(350L, new StartAnimationTask(startBinding, startActivity, loadAnimation));
                                                    new StarAnimationTimer(startActivity, loadAnimation, startBinding).start();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when a lookup returned null. getResourceName turns
                // the stored ID into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}
