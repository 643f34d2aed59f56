/*
 * Start screen that inflates its layout, checks that every required child view is present, and
 * then builds the binding, shows a native ad and attaches a click listener to each menu card. The
 * cast toolbar button is set up in onCreateOptionsMenu. A cast state listener is created once in
 * onCreate, added to the shared CastContext in onResume and removed in onPause, so it only hears
 * cast changes while the screen is in the foreground. The activity is registered on the default
 * EventBus from onStart until onStop, which is when deviceDisconnected can receive events.
 * Pressing back opens an exit bottom sheet instead of closing the screen directly.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ads.AdSlot;

import app.listeners.ActivityClickListener;
import app.listeners.CallbackDispatcher;
import app.listeners.ControlClickListener2;
import app.listeners.ControlClickListener3;
import app.listeners.ControlClickListener4;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ToolbarClickListener;
import app.listeners.ViewActionClickListener;

import views.ViewFinder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityStartBinding;
import app.databinding.ExitDialogBinding;

import events.DeviceDisconnectedEvent;

import app.utils.ToastHelper;

import runtime.Checks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

public final class StartActivity extends AppCompatActivity {
    /**
     * Zero rating value, exposed as a public constant.
     */
    public static final int DEFAULT_RATING = 0;
    /**
     * Set once in setUpScreen; every later use re-reads this field and checks it for null before
     * use.
     */
    public ActivityStartBinding binding;
    /**
     * Shared cast context obtained in setUpScreen; onPause and onResume skip listener work while
     * it is null.
     */
    public CastContext castContext;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Integer state fields declared here; none of them is read or written by the methods in this
     * class.
     */
    public int ratingIndex;
    public int feedbackIndex;
    public MenuItem castMenuItem;
    public AlertDialog.Builder alertDialogBuilder;
    /**
     * Created before castContext in setUpScreen, so it already exists by the first onResume. The
     * same instance must be passed to both add and remove for the removal to take effect.
     */
    public CallbackDispatcher castStateListener;
    /**
     * Reassigned on every back press, so it holds only the most recently built exit sheet.
     */
    public BottomSheetDialog exitDialog;
    public IntroductoryOverlay introOverlay;
    public final String screenName = "StartActivity";
    /**
     * Five slots, the same length as ratingTitles, ratingMessages and emojiIcons.
     */
    public ImageView[] emojiViews = new ImageView[5];
    /**
     * Five titles, one for each of the five slots in emojiViews.
     */
    public final String[] ratingTitles = {
            "Oh, no!", "Oh, no!", "Oh, no!", "We like you too!", "We like you too!"
    };
    /**
     * Five messages, matching ratingTitles entry for entry.
     */
    public final String[] ratingMessages = {
            "We'd greatly appreciate if you can rate us.", "Please leave us some feedback.",
            "Please leave us some feedback.", "Thanks for you feedback.", "Thanks for you feedback."
    };
    /**
     * Five drawable ids, matching the other five-entry arrays.
     */
    public final int[] emojiIcons
            = new int[]{R.drawable.emoji_1, R.drawable.emoji_1, R.drawable.emoji_3, R.drawable.emoji_4, R.drawable.emoji_5};

    /**
     * Overrides back handling without calling super, so a back press never finishes the activity
     * here; it only builds and shows a fresh exit sheet.
     */
    @Override
    public final void onBackPressed() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.btnNo;
        MaterialButton btnNo = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnNo);
        if (btnNo != null) {
            missingId = R.id.txtSubTitle;
            TextView txtSubTitle = (TextView) ViewFinder.findChildViewById(view, R.id.txtSubTitle);
            if (txtSubTitle != null) {
                missingId = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewFinder.findChildViewById(view, R.id.txtTitle);
                if (txtTitle != null) {
                    missingId = R.id.txtYesExit;
                    TextView txtYesExit = (TextView) ViewFinder.findChildViewById(view, R.id.txtYesExit);
                    if (txtYesExit != null) {
                        // The layout root is assumed to be a ConstraintLayout; any other root type
                        // would fail this cast with a ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ExitDialogBinding exitBinding
                                = new ExitDialogBinding(root, btnNo, txtSubTitle, txtTitle, txtYesExit);
                        // A new sheet is built on each press, and the field is overwritten with
                        // it.
                        this.exitDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
                        this.exitDialog.setContentView(root);
                        // The dialog was just assigned, so these null checks always pass here;
                        // they only guard reads of the mutable field.
                        BottomSheetDialog dialog = this.exitDialog;
                        if (dialog != null) {
                            // Cancelable, so the sheet can be dismissed with back or a tap outside
                            // as well as with its buttons.
                            dialog.setCancelable(true);
                        }

                        // Each button gets its own listener object, built with this activity and
                        // an integer argument.
                        exitBinding.btnNo.setOnClickListener(new ControlClickListener3(this, 5));
                        exitBinding.txtYesExit.setOnClickListener(new ViewActionClickListener(this, 4));
                        BottomSheetDialog shownDialog = this.exitDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                        }
                        // Returning here skips the exception below, which is reached only when a
                        // required child was not found.
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws NotFoundException if the id has no name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Inflates without a parent and only calls setContentView later, inside setUpScreen, after
     * every required view has been confirmed present.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_start, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.admobNative;
        FrameLayout admobNative = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admobNative);
        if (admobNative != null) {
            missingId = R.id.btnCast;
            MaterialCardView btnCast = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCast);
            if (btnCast != null) {
                missingId = R.id.btnHelp;
                MaterialCardView btnHelp = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnHelp);
                if (btnHelp != null) {
                    missingId = R.id.btnPrivacy;
                    MaterialCardView btnPrivacy
                            = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnPrivacy);
                    if (btnPrivacy != null) {
                        missingId = R.id.btnRate;
                        MaterialCardView btnRate = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnRate);
                        if (btnRate != null) {
                            missingId = R.id.btnScreenMirroring;
                            MaterialCardView btnScreenMirroring
                                    = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnScreenMirroring);
                            if (btnScreenMirroring != null) {
                                missingId = R.id.btnShare;
                                MaterialCardView btnShare
                                        = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnShare);
                                if (btnShare != null) {
                                    missingId = R.id.cardNative;
                                    MaterialCardView cardNative
                                            = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cardNative);
                                    if (cardNative != null) {
                                        // The five image views from img1 to img5, and img8, are
                                        // only checked for presence. They are not passed on or
                                        // stored in the binding.
                                        missingId = R.id.img1;
                                        if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img1) != null) {
                                            missingId = R.id.img2;
                                            if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img2) != null) {
                                                missingId = R.id.img3;
                                                if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img3) != null) {
                                                    missingId = R.id.img4;
                                                    if ((AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img4)
                                                            != null) {
                                                        missingId = R.id.img5;
                                                        if ((AppCompatImageView) ViewFinder.findChildViewById(view,
                                                                R.id.img5) != null) {
                                                            missingId = R.id.img8;
                                                            if ((AppCompatImageView) ViewFinder.findChildViewById(view,
                                                                    R.id.img8) != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The root is cast to ConstraintLayout and handed
                                                                // over together with the nine views the binding
                                                                // keeps.
                                                                setUpScreen((ConstraintLayout) view, admobNative, btnCast,
                                                                        btnHelp, btnPrivacy, btnRate, btnScreenMirroring,
                                                                        btnShare, cardNative);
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
                        }
                    }
                }
            }
        }
        // Same message pattern as onBackPressed, naming the id that missingId held when the chain
        // stopped.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs once from onCreate. It creates the binding, sets the content view, loads the ad into
     * its container, prepares the cast objects and attaches one listener per card.
     */
    private void setUpScreen(ConstraintLayout root, FrameLayout admobNative, MaterialCardView btnCast,
            MaterialCardView btnHelp, MaterialCardView btnPrivacy, MaterialCardView btnRate,
            MaterialCardView btnScreenMirroring, MaterialCardView btnShare, MaterialCardView cardNative) {
        this.binding = new ActivityStartBinding(root, admobNative, btnCast, btnHelp, btnPrivacy, btnRate,
                btnScreenMirroring, btnShare, cardNative);
        // The action bar may be absent, depending on the theme, so both elevation and title are
        // applied only when it exists.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0.0F);
        }
        ActionBar titleBar = this.getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(this.getString(R.string.app_name));
        }
        ActivityStartBinding currentBinding = this.binding;
        // The binding was assigned just above, so this branch and the same checks below are never
        // taken. The helper throws, and the throw null after it only marks the branch as ending.
        if (currentBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The content view is set before the ad is requested, so the ad container is attached
            // to the window when showAd runs.
            this.setContentView((View) currentBinding.root);
            String adScreenName = this.screenName;
            Checks.checkNotNullExpressionValue(adScreenName, "screenName");
            // The ad slot is keyed by this screen's name and uses the medium native ad layout.
            AdSlot adSlot = new AdSlot(adScreenName, R.layout.admob_medium_native);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                FrameLayout adContainer = currentBinding.admobNative;
                Checks.checkNotNullExpressionValue(adContainer, "binding.admobNative");
                ActivityStartBinding screenBinding = this.binding;
                if (screenBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // The ad is placed into the admobNative frame, and the cardNative card is
                    // passed along with it.
                    adSlot.showAd(this, adContainer, screenBinding.cardNative);
                    // The listener is created before the cast context. This order guarantees
                    // onResume never finds a context without a listener.
                    this.castStateListener = new CallbackDispatcher(this, 5);
                    // getSharedInstance initializes the cast framework on first use and returns
                    // the same shared instance on later calls.
                    this.castContext = CastContext.getSharedInstance(this);
                    screenBinding = this.binding;
                    if (screenBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Each card gets its own listener object, built with this activity and an
                        // integer argument.
                        screenBinding.btnCast.setOnClickListener(new MultiActionClickListener(this, 5));
                        screenBinding = this.binding;
                        if (screenBinding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            screenBinding.btnScreenMirroring.setOnClickListener(new ControlClickListener4(this, 6));
                            screenBinding = this.binding;
                            if (screenBinding == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                screenBinding.btnPrivacy.setOnClickListener(new MenuClickListener(this, 4));
                                screenBinding = this.binding;
                                if (screenBinding == null) {
                                    Checks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    screenBinding.btnShare.setOnClickListener(new ToolbarClickListener(this, 3));
                                    screenBinding = this.binding;
                                    if (screenBinding == null) {
                                        Checks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        screenBinding.btnRate.setOnClickListener(new ActivityClickListener(this, 5));
                                        screenBinding = this.binding;
                                        if (screenBinding == null) {
                                            Checks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            screenBinding.btnHelp.setOnClickListener(new ControlClickListener2(this, 5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreate when the options menu is built.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNullParameter(menu, "menu");
        // The cast menu must be inflated first, because the media route button is attached to an
        // item in that menu.
        this.getMenuInflater().inflate(R.menu.cast, menu);
        // The returned item is kept in castMenuItem for later access.
        this.castMenuItem = CastButtonFactory.setUpMediaRouteButton(this.getApplicationContext(), menu);
        // Returning true makes the menu visible.
        return true;
    }

    /**
     * Unregisters from the event bus a second time; onStop has already unregistered before
     * onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNullParameter(item, "item");
        boolean handled;
        // The toolbar's home or up item closes this screen. Any other item is left to the default
        // handling, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Receives events only between onStart and onStop. No thread mode is given, so EventBus
     * delivers the event on whatever thread posted it.
     */
    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
        Checks.checkNotNullParameter(disconnected, "disconnected");
        // Shows a fixed confirmation text and does not read any field of the event.
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    /**
     * Pairs with onResume, so cast state changes are not delivered while the screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Copied into locals so the null checks and the call below all use the same references.
        CastContext context = this.castContext;
        if (context != null) {
            CallbackDispatcher listener = this.castStateListener;
            if (listener == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }

            context.removeCastStateListener(listener);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext context = this.castContext;
        if (context != null) {
            CallbackDispatcher listener = this.castStateListener;
            // Cannot be null once onCreate has completed, because the listener is assigned before
            // the context.
            if (listener == null) {
                Checks.throwUninitializedPropertyAccessException("castStateListener");
                throw null;
            }

            // Added on every resume and removed on every pause, so the listener is registered at
            // most once at a time.
            context.addCastStateListener(listener);
        }

    }

    /**
     * Registration here and unregistration in onStop keep the subscriber registered only while the
     * activity is visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if this instance is already registered, so every onStart must be matched
        // by an unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
