/*
 * Builds a help screen, titled "Help", of seven clickable row layouts with a native ad slot, and
 * ties Cast and disconnect-event hooks to the activity lifecycle. onCreate inflates activity_help
 * and checks that each required child view exists, throwing with the first missing view's name. It
 * then wraps the views in HelpBinding, sets the content, starts a native ad load, gives each row
 * its own click listener and installs a back-press handler that goes through the interstitial ad
 * manager. onResume/onPause add and remove a cast state listener, and onStart/onStop register with
 * the default EventBus so deviceDisconnected shows a toast only while started.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdUtilsKt;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

import app.listeners.ActivityCallback;
import app.listeners.ControlClickListener2;
import app.listeners.ControlClickListener4;
import app.listeners.MultiActionClickListener;
import app.listeners.ControlClickListener3;
import app.listeners.MenuClickListener;
import app.listeners.ToolbarClickListener;
import app.listeners.ActivityClickListener;

import checks.Checks;

import com.apps.smartviewtv.casttv.screenmirroring.R;

import kotlin.Unit;

import views.ViewFinder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.HelpBinding;

import events.DeviceDisconnectedEvent;

import app.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import y6.CastMenuHelper;
import com.google.android.gms.cast.framework.CastContext;

/**
 * The public fields are set at different points: binding, castStateListener and castContext in
 * onCreate, and castMenuItem in onCreateOptionsMenu. Each stays null until its method has run. The
 * lifecycle methods below test castContext for null before using the listener, so they work even
 * when onCreate did not reach the Cast setup.
 */
public final class HelpActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    /**
     * Final and set to a literal, so it is never null. The same name is handed to both
     * NativeAdLoader and the interstitial showAd call, so both ad paths identify this screen the
     * same way.
     */
    public final String screenName = "HelpActivity";
    public IntroductoryOverlay introOverlay;
    public HelpBinding binding;
    /**
     * Holds the item returned by CastMenuHelper.setUpCastButton. It is null until the options menu
     * has been created, and this class only writes it.
     */
    public MenuItem castMenuItem;
    /**
     * Stays null until onCreate reaches CastContext.getSharedInstance. onResume and onPause skip
     * listener registration while it is null.
     */
    public CastContext castContext;
    /**
     * onResume adds this same instance and onPause removes it, and removal only works with the
     * object that was added. So the field must not be replaced between those calls.
     */
    public ActivityCallback castStateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The up arrow is enabled before the layout is built. Tapping it delivers
        // android.R.id.home to onOptionsItemSelected.
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // unattached. setContentView attaches it later, and the cast to ConstraintLayout further
        // down only holds if that root is a ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_help, null, false);
        // i10 is always overwritten with the ID about to be looked up, before the lookup happens.
        // When a lookup returns null, the nested ifs fall straight through to the throw with i10
        // still naming that view. For example, if admobNative through img2 are found but img3 is
        // not, i10 is R.id.img3, and the lookups after it are never tried.
        int i10 = R.id.admobNative;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.admobNative);
        if (frameLayout != null) {
            i10 = R.id.conAdBanner;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, R.id.conAdBanner);
            if (constraintLayout != null) {
                i10 = R.id.consLay1;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay1);
                if (constraintLayout2 != null) {
                    i10 = R.id.consLay2;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay2);
                    if (constraintLayout3 != null) {
                        i10 = R.id.consLay3;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay3);
                        if (constraintLayout4 != null) {
                            i10 = R.id.consLay4;
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay4);
                            if (constraintLayout5 != null) {
                                i10 = R.id.consLay5;
                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay5);
                                if (constraintLayout6 != null) {
                                    i10 = R.id.consLay6;
                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay6);
                                    if (constraintLayout7 != null) {
                                        i10 = R.id.consLay7;
                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findView(inflate, R.id.consLay7);
                                        if (constraintLayout8 != null) {
                                            i10 = R.id.img1;
                                            ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.img1);
                                            if (imageView != null) {
                                                i10 = R.id.img2;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.img2);
                                                if (imageView2 != null) {
                                                    i10 = R.id.img3;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.img3);
                                                    if (imageView3 != null) {
                                                        i10 = R.id.img4;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findView(inflate, R.id.img4);
                                                        if (imageView4 != null) {
                                                            i10 = R.id.img5;
                                                            ImageView imageView5 = (ImageView) ViewFinder.findView(inflate, R.id.img5);
                                                            if (imageView5 != null) {
                                                                i10 = R.id.img6;
                                                                ImageView imageView6 = (ImageView) ViewFinder.findView(inflate, R.id.img6);
                                                                if (imageView6 != null) {
                                                                    i10 = R.id.img7;
                                                                    ImageView imageView7 = (ImageView) ViewFinder.findView(inflate, R.id.img7);
                                                                    if (imageView7 != null) {
                                                                        i10 = R.id.txt1;
                                                                        // txt1 to txt7 are only checked for presence and are
                                                                        // not kept or passed to HelpBinding. The layout must
                                                                        // still contain all seven, or onCreate throws.
                                                                        if (ViewFinder.findView(inflate, R.id.txt1) != null) {
                                                                            i10 = R.id.txt2;
                                                                            if (ViewFinder.findView(inflate, R.id.txt2) != null) {
                                                                                i10 = R.id.txt3;
                                                                                if (ViewFinder.findView(inflate, R.id.txt3) != null) {
                                                                                    i10 = R.id.txt4;
                                                                                    if (ViewFinder.findView(inflate, R.id.txt4) != null) {
                                                                                        i10 = R.id.txt5;
                                                                                        if (ViewFinder.findView(inflate, R.id.txt5) != null) {
                                                                                            i10 = R.id.txt6;
                                                                                            if (ViewFinder.findView(inflate, R.id.txt6) != null) {
                                                                                                i10 = R.id.txt7;
                                                                                                if (ViewFinder.findView(inflate, R.id.txt7) != null) {
                                                                                                    i10 = R.id.txtD1;
                                                                                                    // The txtD views, unlike txt1 to txt7, are kept and
                                                                                                    // become the last seven arguments of HelpBinding.
                                                                                                    TextView textView8 = (TextView) ViewFinder.findView(inflate, R.id.txtD1);
                                                                                                    if (textView8 != null) {
                                                                                                        i10 = R.id.txtD2;
                                                                                                        TextView textView9 = (TextView) ViewFinder.findView(inflate, R.id.txtD2);
                                                                                                        if (textView9 != null) {
                                                                                                            i10 = R.id.txtD3;
                                                                                                            TextView textView10 = (TextView) ViewFinder.findView(inflate, R.id.txtD3);
                                                                                                            if (textView10 != null) {
                                                                                                                i10 = R.id.txtD4;
                                                                                                                TextView textView11 = (TextView) ViewFinder.findView(inflate, R.id.txtD4);
                                                                                                                if (textView11 != null) {
                                                                                                                    i10 = R.id.txtD5;
                                                                                                                    TextView textView12 = (TextView) ViewFinder.findView(inflate, R.id.txtD5);
                                                                                                                    if (textView12 != null) {
                                                                                                                        i10 = R.id.txtD6;
                                                                                                                        TextView textView13 = (TextView) ViewFinder.findView(inflate, R.id.txtD6);
                                                                                                                        if (textView13 != null) {
                                                                                                                            i10 = R.id.txtD7;
                                                                                                                            TextView textView14 = (TextView) ViewFinder.findView(inflate, R.id.txtD7);
                                                                                                                            if (textView14 != null) {
                                                                                                                                // Execution reaches this point only after all 30
                                                                                                                                // lookups succeeded. The inflated view is the layout
                                                                                                                                // root itself, so a root of another type would fail
                                                                                                                                // here with a ClassCastException.
                                                                                                                                ConstraintLayout constraintLayout9 = (ConstraintLayout) inflate;
                                                                                                                                // Built from the root plus the 23 views found above:
                                                                                                                                // admobNative, conAdBanner, seven row layouts, seven
                                                                                                                                // images and seven txtD texts. Every later step in
                                                                                                                                // onCreate reads this field, so it must be assigned
                                                                                                                                // first.
                                                                                                                                this.binding = new HelpBinding(constraintLayout9, frameLayout, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                                                                ActionBar supportActionBar2 = getSupportActionBar();
                                                                                                                                if (supportActionBar2 != null) {
                                                                                                                                    // An elevation of 0 makes the action bar draw no
                                                                                                                                    // shadow beneath it.
                                                                                                                                    supportActionBar2.setElevation(0.0f);
                                                                                                                                }
                                                                                                                                ActionBar supportActionBar3 = getSupportActionBar();
                                                                                                                                if (supportActionBar3 != null) {
                                                                                                                                    // A fixed title set in code, which replaces whatever
                                                                                                                                    // label the action bar showed before.
                                                                                                                                    supportActionBar3.setTitle("Help");
                                                                                                                                }
                                                                                                                                HelpBinding helpBinding = this.binding;
                                                                                                                                // The check repeats after each read of binding.
                                                                                                                                // throw null raises a NullPointerException, so the
                                                                                                                                // method stops here even if Checks.fail returns.
                                                                                                                                if (helpBinding == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // The root attached here holds the same view objects
                                                                                                                                // stored in binding. So the listeners and ad
                                                                                                                                // containers set up through binding below act on the
                                                                                                                                // views that are on screen.
                                                                                                                                setContentView(helpBinding.root);
                                                                                                                                String str = this.screenName;
                                                                                                                                Checks.checkValueIsNotNull(str, "screenName");
                                                                                                                                // A new loader is made on each onCreate, keyed by
                                                                                                                                // screenName. It is held only in this local
                                                                                                                                // variable, so the activity keeps no reference to it
                                                                                                                                // afterwards.
                                                                                                                                NativeAdLoader nativeAdLoader = new NativeAdLoader(str);
                                                                                                                                HelpBinding helpBinding2 = this.binding;
                                                                                                                                if (helpBinding2 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                FrameLayout frameLayout2 = helpBinding2.admobNative;
                                                                                                                                Checks.checkValueIsNotNull(frameLayout2, "binding.admobNative");
                                                                                                                                HelpBinding helpBinding3 = this.binding;
                                                                                                                                if (helpBinding3 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // The loader is given the activity, the admobNative
                                                                                                                                // frame and the conAdBanner layout. What it places
                                                                                                                                // in them is decided inside NativeAdLoader.
                                                                                                                                nativeAdLoader.loadAd(this, frameLayout2, helpBinding3.conAdBanner);
                                                                                                                                // The listener is created before the context is
                                                                                                                                // fetched. So whenever castContext is non-null after
                                                                                                                                // onCreate, castStateListener is non-null too, and
                                                                                                                                // the Checks.fail branches in onResume and onPause
                                                                                                                                // are not taken.
                                                                                                                                this.castStateListener = new ActivityCallback(this, 1);
                                                                                                                                // getSharedInstance returns the process-wide
                                                                                                                                // CastContext, so adding and removing listeners
                                                                                                                                // changes registrations on an object that outlives
                                                                                                                                // this activity.
                                                                                                                                this.castContext = CastContext.getSharedInstance(this);
                                                                                                                                HelpBinding helpBinding4 = this.binding;
                                                                                                                                if (helpBinding4 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // Each of consLay1 to consLay7 gets a listener of a
                                                                                                                                // different class, built from this activity and an
                                                                                                                                // int. What a tap on each row does is defined in
                                                                                                                                // those listener classes, not here.
                                                                                                                                helpBinding4.consLay1.setOnClickListener(new MultiActionClickListener(this, 3));
                                                                                                                                HelpBinding helpBinding5 = this.binding;
                                                                                                                                if (helpBinding5 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding5.consLay2.setOnClickListener(new ControlClickListener3(this, 4));
                                                                                                                                HelpBinding helpBinding6 = this.binding;
                                                                                                                                if (helpBinding6 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding6.consLay3.setOnClickListener(new MenuClickListener(this, 2));
                                                                                                                                HelpBinding helpBinding7 = this.binding;
                                                                                                                                if (helpBinding7 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding7.consLay4.setOnClickListener(new ToolbarClickListener(this, 2));
                                                                                                                                HelpBinding helpBinding8 = this.binding;
                                                                                                                                if (helpBinding8 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding8.consLay5.setOnClickListener(new ActivityClickListener(this, 4));
                                                                                                                                HelpBinding helpBinding9 = this.binding;
                                                                                                                                if (helpBinding9 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding9.consLay6.setOnClickListener(new ControlClickListener2(this, 4));
                                                                                                                                HelpBinding helpBinding10 = this.binding;
                                                                                                                                if (helpBinding10 == null) {
                                                                                                                                    Checks.fail("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                helpBinding10.consLay7.setOnClickListener(new ControlClickListener4(this, 4));
                                                                                                                                // Shows the shared interstitial ad for this screen, then hands over to the help callback
                                                                                                                                AdUtilsKt.addBackPressCallback(this, () -> {
                                                                                                                                    // The shared manager is created on the first back
                                                                                                                                    // press only if no other code has set the static
                                                                                                                                    // field. Later presses, from this or any other
                                                                                                                                    // screen using the field, reuse that instance.
                                                                                                                                    if (InterstitialAdManager.instance == null) {
                                                                                                                                        InterstitialAdManager.instance = new InterstitialAdManager();
                                                                                                                                    }
                                                                                                                                    InterstitialAdManager adManager = InterstitialAdManager.instance;
                                                                                                                                    Checks.checkNotNull(adManager);
                                                                                                                                    // This is the same screenName given to the native ad
                                                                                                                                    // loader.
                                                                                                                                    String name = this.screenName;
                                                                                                                                    Checks.checkValueIsNotNull(name, "screenName");
                                                                                                                                    // HelpCloseListener receives control after the
                                                                                                                                    // interstitial step, so any leaving of the screen is
                                                                                                                                    // left to that callback, not done here.
                                                                                                                                    adManager.showAd(this, name, new HelpCloseListener(this));
                                                                                                                                    // The back-press callback must return a value, and
                                                                                                                                    // Unit.INSTANCE is the no-result value it
                                                                                                                                    // returns.
                                                                                                                                    return Unit.INSTANCE;
                                                                                                                                });
                                                                                                                                // Returning here skips the throw below, which is
                                                                                                                                // reached only when some lookup returned null.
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
            }
        }
        // getResourceName gives the full resource name in package:type/entry form. For example, a
        // missing txtD4 produces a message ending in id/txtD4.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Subscribe
    public final void deviceDisconnected(DeviceDisconnectedEvent deviceDisconnectedEvent) {
        Checks.checkParameterIsNotNull(deviceDisconnectedEvent, "disconnected");
        // Only the event's arrival matters; none of its content is read. The message is a fixed
        // string.
        ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.cast, menu);
        MenuItem upButton = CastMenuHelper.setUpCastButton(getApplicationContext(), menu);
        this.castMenuItem = upButton;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z10;
        Checks.checkParameterIsNotNull(menuItem, "item");
        // android.R.id.home is the up arrow enabled at the start of onCreate. finish() closes the
        // activity directly rather than through back-press handling, so leaving by the up arrow
        // does not run the back-press callback set in onCreate.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            z10 = true;
        } else {
            // Any other item, including the cast button, goes to the superclass, whose result is
            // returned unchanged.
            z10 = super.onOptionsItemSelected(menuItem);
        }
        return z10;
    }

    @Override
    public final void onPause() {
        super.onPause();
        CastContext castContext2 = this.castContext;
        // If castContext is null, nothing was registered in onResume, so there is nothing to
        // remove.
        if (castContext2 != null) {
            ActivityCallback castStateListener2 = this.castStateListener;
            if (castStateListener2 != null) {
                castContext2.removeCastStateListener(castStateListener2);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CastContext castContext2 = this.castContext;
        if (castContext2 != null) {
            ActivityCallback castStateListener2 = this.castStateListener;
            if (castStateListener2 != null) {
                castContext2.addCastStateListener(castStateListener2);
            } else {
                Checks.fail("castStateListener");
                throw null;
            }
        }
    }

    @Override
    public final void onStart() {
        // EventBus throws if the same subscriber registers twice without unregistering. Pairing
        // register here with unregister in onStop keeps each start registered exactly once.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After unregistering, deviceDisconnected receives no events while the activity is
        // stopped.
        EventBus.getDefault().unregister(this);
    }
}
