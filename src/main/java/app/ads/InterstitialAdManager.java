/*
 * Decides whether to show a full-screen ad for a named screen and keeps one loaded interstitial
 * ready. loadAd picks an ad unit, at random or in turn, and fills interstitialAd when the load
 * succeeds. showAd reads that ad, applies per-screen rules from AdConfig (listed screens, first
 * show, skip interval, show limit) and hands display to an InterstitialCallback, which clears
 * interstitialAd and requests the next ad. When ads are off but AdConfig has more-apps data,
 * showAd instead builds a dialog promoting a random app. Every path that shows nothing calls
 * callback.onAdClosed so the caller can continue.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.admanager.model.MoreApps;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import activities.HostActivity;
import app.adapters.DispatchClickListener;
import app.adapters.ItemClickListener;
import adsdk.AdRequestData;
import adsdk.LoadError;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import checks.Checks;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import frames.FrameWaitRegistry;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import interstitial.Interstitial;
import interstitial.InterstitialLoadListener;
import app.listeners.ActionClickListener2;
import app.listeners.StarRatingClickListener;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import threads.ThreadChecks;

import java.util.List;
import java.util.Objects;

public final class InterstitialAdManager {

    public static InterstitialAdManager instance;

    /**
     * The one loaded ad waiting to be shown; it is null while none is ready and is set back to
     * null by InterstitialCallback after dismissal or a failed show. A non-null value also makes
     * loadAd return without loading.
     */
    public Interstitial interstitialAd;
    /**
     * Position in the ad unit id list for the in-turn mode; starting at -1 makes the first
     * increment pick index 0.
     */
    public int adIndex = -1;
    /**
     * isLoading stays true from the start of a load until either listener method runs; loadFailed
     * records that the last load ended in error, which is what makes showAd start a new load.
     */
    public boolean isLoading;
    public boolean loadFailed;

    /**
     * Keeps at most one load running: it returns at once when ads are off, when an ad is already
     * held or when a load is in progress.
     */
    public final void loadAd(Context context) {
        Checks.checkParameter(context, "context");
        if (!AdConfig.Companion.isAdsEnabled(context) || interstitialAd != null || isLoading) {
            return;
        }

        // Set before the asynchronous load starts, so a second call made before the listener runs
        // returns at the guard above.
        isLoading = true;
        loadFailed = false;

        String adUnit;
        String[] ids = AdConfig.Companion.settings(context).getIntIds();

        // In random mode any id may be picked each time; otherwise ids are used in turn, so with
        // three ids adIndex goes 0, 1, 2 and then 3 wraps to 3 % 3 = 0.
        if (AdConfig.Companion.settings(context).getIntRandom()) {
            adUnit = (String) ArraysKt.random(ids, Random.Default);
        } else {
            adIndex++;
            if (adIndex >= ids.length) {
                adIndex %= ids.length;
            }
            adUnit = ids[adIndex];
        }

        AdRequestData.Builder builder = new AdRequestData.Builder();

        // The listener writes back into this manager's fields: success stores the ad and clears
        // both flags, while failure leaves no ad and sets loadFailed for showAd to act on.
        Interstitial.load(context, adUnit, new AdRequestData(builder), new InterstitialLoadListener() {
            @Override
            public final void onLoadFailed(LoadError adError) {
                isLoading = false;
                loadFailed = true;
                interstitialAd = null;
            }

            @Override
            public final void onLoaded(Object obj) {
                Interstitial ad = (Interstitial) obj;
                isLoading = false;
                loadFailed = false;
                interstitialAd = ad;
            }
        });
    }

    /**
     * Same as showAd, but it also requires the back-press ad setting; when ads are off or that
     * setting is off, the caller is told at once that the ad closed.
     */
    public final void showAdIfEnabled(Context context, String screenName, AdCallback callback) {
        if (!AdConfig.Companion.isAdsEnabled(context)) {
            callback.onAdClosed();
            return;
        }
        if (!AdConfig.Companion.settings(context).getBackPressEnabled()) {
            callback.onAdClosed();
            return;
        }
        showAd(context, screenName, callback);
    }

    public final void showAd(Context context, String screenName, AdCallback callback) {
        // Only the skip-interval step below turns shouldShow false.
        boolean shouldShow = true;
        if (AdConfig.Companion.isAdsEnabled(context)) {
            // With no ad ready, a new load is started only after a failed one, since a load in
            // progress needs no retry; the caller then continues without an ad.
            if (interstitialAd == null) {
                if (loadFailed) {
                    loadAd(context);
                }
                callback.onAdClosed();
                return;
            }

            // The screen's position in the comma-separated intScreens list also indexes its
            // interval and its show limit; with "home,player", the name "player" gives index 1. A
            // screen that is not listed never gets an ad.
            int index = StringsKt.split(AdConfig.Companion.settings(context).getIntScreens(), new String[]{","}, false, 0).indexOf(screenName);
            if (index == -1) {
                callback.onAdClosed();
                return;
            }

            // The first request for a screen always proceeds and flips its firstShow entry to
            // false; later requests are paced by the interval unless that interval is 0.
            Boolean b = AdConfig.firstShow.get(screenName);
            if (b == null ? true : b.booleanValue()) {
                AdConfig.firstShow.put(screenName, Boolean.FALSE);
            } else if (AdConfig.Companion.getInterval(context, index) != 0) {
                int interval = AdConfig.Companion.getInterval(context, index);
                Integer skipped = AdConfig.skipCounts.get(screenName);
                // A request proceeds only once the screen's skip count equals the interval. With
                // interval 2 and count 0, two requests are skipped (0 to 1, then 1 to 2), the
                // third proceeds, and InterstitialCallback.onShown puts the count back to 0.
                if (interval != (skipped == null ? 0 : skipped.intValue())) {
                    Integer current = AdConfig.skipCounts.get(screenName);
                    Integer next = (current == null ? 0 : current.intValue()) + 1;
                    AdConfig.skipCounts.put(screenName, next);
                    shouldShow = false;
                }
            }

            if (!shouldShow) {
                callback.onAdClosed();
                return;
            }

            // The limit is the entry at the same index in intScreensCount, which must exist and
            // hold an integer or get or parseInt throws. The ad is refused only once the show
            // count is greater than the limit, so with a limit of 3 it still shows when 3 shows
            // are recorded.
            int count = Integer.parseInt((String) StringsKt.split(AdConfig.Companion.settings(context).getIntScreensCount(), new String[]{","}, false, 0).get(index));
            AdUtilsKt.debugLog(this, "totalCount - " + screenName + " : " + count);
            AdUtilsKt.debugLog(this, "intCount - " + screenName + " : " + AdConfig.Companion.getShowCount(screenName));
            if (AdConfig.Companion.getShowCount(screenName) > count) {
                callback.onAdClosed();
                return;
            }

            // The content callback is set before show so that the ad's shown, dismissed and failed
            // events reach an InterstitialCallback for this screen; context must be an Activity
            // for the cast in show to succeed.
            Interstitial interstitial = interstitialAd;
            if (interstitial != null) {
                interstitial.setContentCallback(new InterstitialCallback(screenName, callback, context, this));
            }
            Interstitial shownAd = interstitialAd;
            if (shownAd != null) {
                shownAd.show((Activity) context);
            }
        } else if (AdConfig.Companion.hasMoreApps(context)) {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.more_interstitial);
            // Centered and sized to match the parent in both directions so the dialog covers the
            // whole screen.
            Window window = dialog.getWindow();
            Checks.checkNotNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            AppCompatImageView imgInt = (AppCompatImageView) dialog.findViewById(R.id.imgInt);
            AppCompatImageView adAppIcon = (AppCompatImageView) dialog.findViewById(R.id.ad_app_icon);
            AppCompatTextView adHeadline = (AppCompatTextView) dialog.findViewById(R.id.ad_headline);
            AppCompatTextView adBody = (AppCompatTextView) dialog.findViewById(R.id.ad_body);
            MaterialButton adCallToAction = (MaterialButton) dialog.findViewById(R.id.ad_call_to_action);
            View cardView = (CardView) dialog.findViewById(R.id.card_view);
            View mainLayout = (ConstraintLayout) dialog.findViewById(R.id.main);
            View closeButton = (FloatingActionButton) dialog.findViewById(R.id.btn_close);

            // One app is picked at random, then a random image, icon, title and description from
            // it; image and icon names are appended to the app's baseUrl. The list and each array
            // must be non-empty, since random throws on an empty collection.
            List<MoreApps.Apps> appsList = AdConfig.Companion.getMoreApps(context).getApps();
            MoreApps.Apps moreApps = (MoreApps.Apps) CollectionsKt.random(appsList, Random.Default);
            String baseUrl = moreApps.getBaseUrl();
            String imgUrl = baseUrl + ((String) ArraysKt.random(moreApps.getImages(), Random.Default));

            // Resolve the request manager for the fragment or activity hosting the image view
            Context imageContext = imgInt.getContext();
            Objects.requireNonNull(imageContext,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.manager.b_2 retriever = com.bumptech.glide.a_2.b(imageContext).x;
            Objects.requireNonNull(retriever);
            RequestManager requestManager;
            // On the main thread, the manager is tied to the fragment or activity that hosts the
            // image view; from a background thread, or when no activity is found for the view's
            // context, the application context is passed to f instead.
            if (!ThreadChecks.isBackgroundThread()) {
                Objects.requireNonNull(imgInt.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = com.bumptech.glide.manager.b_2.a(imgInt.getContext());
                if (activity != null) {
                    // For a HostActivity, z is cleared and handed to b_2.c with the host fragment
                    // manager. Each view from imgInt up through its parents is then looked up in
                    // z, stopping at the content view, at the first match, or when a parent is not
                    // a View.
                    if (activity instanceof HostActivity) {
                        HostActivity hostActivity = (HostActivity) activity;
                        retriever.z.clear();
                        com.bumptech.glide.manager.b_2.c(hostActivity.getHostFragmentManager().L(), retriever.z);
                        View content = hostActivity.findViewById(android.R.id.content);
                        androidx.fragment.app.k_2 supportFragment = null;
                        for (View current = imgInt; !current.equals(content); current = (View) current.getParent()) {
                            supportFragment = retriever.z.getOrDefault(current, null);
                            if (supportFragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // Cleared again after the search so no view keys from this lookup stay in
                        // the retriever.
                        retriever.z.clear();
                        // A fragment found for the view decides the manager; without one, the
                        // activity itself is passed to g.
                        if (supportFragment != null) {
                            Objects.requireNonNull(supportFragment.l(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (ThreadChecks.isBackgroundThread()) {
                                requestManager = retriever.f(supportFragment.l().getApplicationContext());
                            } else {
                                if (supportFragment.h() != null) {
                                    FrameWaitRegistry waitRegistry = retriever.C;
                                    supportFragment.h();
                                    waitRegistry.register();
                                }
                                androidx.fragment.app.q childManager = supportFragment.j();
                                Context fragmentContext = supportFragment.l();
                                if (retriever.y.a((Class<Object>) (Class) com.bumptech.glide.b_2.d_2.class)) {
                                    com.bumptech.glide.a_2 glide = com.bumptech.glide.a_2.b(fragmentContext.getApplicationContext());
                                    requestManager = retriever.D.a(fragmentContext, glide, supportFragment.f0, childManager, supportFragment.C());
                                } else {
                                    requestManager = retriever.j(fragmentContext, childManager, supportFragment, supportFragment.C());
                                }
                            }
                        } else {
                            requestManager = retriever.g(hostActivity);
                        }
                    } else {
                        retriever.A.clear();
                        retriever.b(activity.getFragmentManager(), retriever.A);
                        View content = activity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        for (View current = imgInt; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.A.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.A.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A matched fragment must already be attached to an activity,
                            // otherwise the load is refused with IllegalArgumentException.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!ThreadChecks.isBackgroundThread()) {
                                if (fragment.getActivity() != null) {
                                    FrameWaitRegistry waitRegistry = retriever.C;
                                    fragment.getActivity();
                                    waitRegistry.register();
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                        fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(imgInt.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(imgInt.getContext().getApplicationContext());
            }
            // The image goes through the resolved manager into a DrawableTarget, which sets it as
            // imgInt's background.
            RequestBuilder<Drawable> request = requestManager.asDrawable().load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
            request.into(new DrawableTarget(imgInt));

            // loadImage also places the same URL into imgInt as its image content.
            AdUtilsKt.loadImage(imgInt, imgUrl);
            Checks.checkValue(adAppIcon, "icon");
            String[] icons = moreApps.getIcons();
            AdUtilsKt.loadImage(adAppIcon, baseUrl + ((String) ArraysKt.random(icons, Random.Default)));
            adHeadline.setText((String) ArraysKt.random(moreApps.getTitles(), Random.Default));
            adBody.setText((String) ArraysKt.random(moreApps.getDescriptions(), Random.Default));

            // Taps on the main area, the call-to-action button and the card each run a listener
            // built with the chosen app; the close button's listener is built with the dialog.
            mainLayout.setOnClickListener(new StarRatingClickListener(context, moreApps, 2));
            adCallToAction.setOnClickListener(new ItemClickListener(context, moreApps, 2));
            cardView.setOnClickListener(new DispatchClickListener(context, moreApps, 2));
            closeButton.setOnClickListener(new ActionClickListener2(dialog, 6));

            // The caller's callback is handed to a DismissDialogListener registered for the
            // dialog's dismissal; this branch does not call onAdClosed itself.
            dialog.setOnDismissListener(new DismissDialogListener(callback));
            dialog.show();
        } else {
            callback.onAdClosed();
        }
    }
}
