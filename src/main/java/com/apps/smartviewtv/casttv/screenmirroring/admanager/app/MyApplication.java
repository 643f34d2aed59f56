/*
 * Sets up ad SDKs when the process starts and shows an app open ad when the process lifecycle
 * reaches ON_START, provided AdConfig.hasStarted is already set and skipNextAd is not. onCreate
 * registers this object for activity callbacks, runs a one-time guarded SDK initialization,
 * initializes Audience Network, creates the AppOpenAdManager, then observes the process lifecycle.
 * The activity callbacks keep currentActivity pointing at the last started or resumed activity,
 * and onStateChanged hands it to the manager. The manager holds at most one loaded ad with its
 * load time and starts a new load after a dismissal, after a failed show, or when no fresh ad is
 * held. Its isLoading and isShowingAd flags keep loads and shows from overlapping.
 */
package com.apps.smartviewtv.casttv.screenmirroring.admanager.app;

import a6.j_2;
import a6.k_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;

import androidx.lifecycle.LifecycleOwner;

import h6.k2_2;
import h6.l2_2;
import h6.n2_2;
import h6.o2_2;
import h6.p_2;

import app.ads.AdConfig;
import app.ads.AdUtilsKt;
import app.ads.AdsInitListener;

import java.util.Date;
import java.util.Objects;

import audio.playback.c70;
import audio.playback.jp;
import audio.playback.ry;
import audio.playback.sq;
import audio.playback.w60;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the current activity through lifecycle callbacks, and onStateChanged shows an app open ad when the app
 * comes back.
 */
public final class MyApplication
  extends Application
  implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver
{
  public static final int ZERO = 0;
  /**
   * Created in onCreate after SDK initialization and null before then, which onStateChanged
   * checks.
   */
  public MyApplication.AppOpenAdManager appOpenAdManager;
  /**
   * The last activity passed to onActivityStarted or onActivityResumed; the ad is shown over it.
   */
  public Activity currentActivity;
  
  // Shows an app open ad when the app comes back to the foreground.
  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
  {
    if (event == Lifecycle.Event.ON_START) {
      // The else branch runs when skipNextAd is true or hasStarted is false, so an ON_START with
      // hasStarted false only sets hasStarted and shows nothing; skipNextAd is not reset here.
      if ((!AdConfig.skipNextAd) && (AdConfig.hasStarted)) {
        Activity localActivity = this.currentActivity;
        if (localActivity != null) {
          MyApplication.AppOpenAdManager localAppOpenAdManager1 = this.appOpenAdManager;
          if (localAppOpenAdManager1 != null) {
            // EmptyAdCallback is passed because nothing needs to run after the ad here.
            localAppOpenAdManager1.showAdIfAvailable(localActivity, new EmptyAdCallback());
          }
        }
      } else {
        AdConfig.hasStarted = true;
      }
    }
  }
  
  @Override
  public final void onCreate()
  {
    super.onCreate();
    // Registered first so currentActivity is tracked from the first activity onward.
    registerActivityLifecycleCallbacks(this);
    AdsInitListener initListener = AdsInitListener.INSTANCE;
    o2_2 settingManager = o2_2.b();
    // Only the first caller starts the Mobile Ads initialization.
    boolean startInitialization = false;
    // Under lock a: if flag c is set, the listener is only queued; otherwise, if flag d is set,
    // a() is called; otherwise c is set, the listener is queued and this call does the
    // initialization below, so a later call that still finds c set does not repeat it.
    synchronized (settingManager.a)
    {
      if (settingManager.c)
      {
        settingManager.b.add(initListener);
      }
      else if (settingManager.d)
      {
        settingManager.a();
      }
      else
      {
        settingManager.c = true;
        settingManager.b.add(initListener);
        startInitialization = true;
      }
    }
    if (startInitialization)
    {
      // The remaining initialization runs under lock e, which is taken only after lock a is
      // released.
      synchronized (settingManager.e)
      {
        // A RemoteException from these calls is only logged; the steps after the catch still run.
        try
        {
          settingManager.e(this);
          settingManager.f.F4(new n2_2(settingManager));
          settingManager.f.v1(new ry());
          Objects.requireNonNull(settingManager.g);
          Objects.requireNonNull(settingManager.g);
        }
        catch (RemoteException localRemoteException)
        {
          c70.h("MobileAdsSettingManager initialization failed", localRemoteException);
        }
        jp.c(this);
        // The thread is chosen from two flag pairs: sq.a together with the jp.a8_3 setting sends
        // the work to executor w60.a; otherwise sq.b with that same setting sends it to w60.b;
        // otherwise settingManager.d runs on the calling thread.
        if ((((Boolean)sq.a.e()).booleanValue()) && (((Boolean)p_2.d.c.a(jp.a8_3)).booleanValue()))
        {
          c70.b("Initializing on bg thread");
          w60.a.execute(new k2_2(settingManager, this));
        }
        else if ((((Boolean)sq.b.e()).booleanValue()) && (((Boolean)p_2.d.c.a(jp.a8_3)).booleanValue()))
        {
          w60.b.execute(new l2_2(settingManager, this));
        }
        else
        {
          c70.b("Initializing on calling thread");
          settingManager.d(this);
        }
      }
    }
    // Audience Network is initialized whichever thread the initialization above was handed to.
    AudienceNetworkAds.initialize(this);
    appOpenAdManager = new AppOpenAdManager();
    // The observer is added last, after appOpenAdManager has been assigned.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }
  
  @Override
  public final void onActivityCreated(Activity paramActivity, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }
  
  @Override
  public final void onActivityDestroyed(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    // Passes the destroyed activity's simple class name to AdConfig.
    AdConfig.Companion.recordClose(paramActivity.getClass().getSimpleName());
  }
  
  @Override
  public final void onActivityPaused(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }
  
  @Override
  public final void onActivityResumed(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    this.currentActivity = paramActivity;
  }
  
  @Override
  public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    Intrinsics.checkNotNullParameter(paramBundle, "outState");
  }
  
  @Override
  public final void onActivityStarted(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    this.currentActivity = paramActivity;
  }
  
  @Override
  public final void onActivityStopped(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
  }
  
  /**
   * Called when ad handling is over, whether an ad was shown, disabled or unavailable;
   * showAdIfAvailable skips it only while an ad is already showing.
   */
  public static abstract interface AdCallback
  {
    public abstract void onFinished();
  }
  
  public final class AppOpenAdManager
  {
    /**
     * The loaded ad, or null when none has loaded yet or after it was dismissed or failed to show.
     */
    public c6.a_2 appOpenAd;
    /**
     * True from the start of a load until either load callback runs; while it is true, loadAd does
     * nothing.
     */
    public boolean isLoading;
    /**
     * True from just before the ad is shown until it is dismissed or fails to show.
     */
    public boolean isShowingAd;
    /**
     * Wall-clock milliseconds when the current ad finished loading; isAdAvailable measures the
     * ad's age from it.
     */
    public long loadTime;
    
    public AppOpenAdManager() {}
    
    public final void loadAd(Context paramContext)
    {
      Intrinsics.checkNotNullParameter(paramContext, "context");
      // Skips when a load is in flight or a fresh ad is held, so at most one ad is loaded at a
      // time.
      if ((!this.isLoading) && (!isAdAvailable()))
      {
        this.isLoading = true;
        a6.e_2 request = new a6.e_2(new a6.e_2.a_2());
        // The ad unit id is read from AdConfig settings on each load.
        String adUnitId = AdConfig.Companion.settings(MyApplication.this).getAppOpenId();
        c6.a_2.a_3 loadCallback = new c6.a_2.a_3()
        {
          @Override
          public final void w(k_2 loadError)
          {
            // Clearing isLoading lets a later showAdIfAvailable call start the load again.
            MyApplication.AppOpenAdManager.this.isLoading = false;
            AdUtilsKt.debugLog(this, "AppOpenAdManager : onAdFailedToLoad: " + loadError.b);
          }
          
          @Override
          public final void y(Object loadedAd)
          {
            c6.a_2 ad = (c6.a_2)loadedAd;
            MyApplication.AppOpenAdManager.this.appOpenAd = ad;
            MyApplication.AppOpenAdManager.this.isLoading = false;
            // Starts the age check that isAdAvailable applies.
            MyApplication.AppOpenAdManager.this.loadTime = new Date().getTime();
            AdUtilsKt.debugLog(this, "AppOpenAdManager : onAdLoaded");
          }
        };
        // Starts the request; the result arrives later through loadCallback.
        c6.a_2.b(paramContext, adUnitId, request, loadCallback);
      }
    }
    
    public final boolean isAdAvailable()
    {
      c6.a_2 ad = this.appOpenAd;
      if (ad != null)
      {
        // a loaded ad stays usable for four hours
        long l = new Date().getTime() - this.loadTime;
        int i = 3600000 * 4;
        // Strict comparison: for an ad loaded at time T, this returns true at T + 14,399,999 ms
        // and false at T + 14,400,000 ms.
        return l < i;
      }
      return false;
    }
    
    public final void showAdIfAvailable(final Activity paramActivity, final MyApplication.AdCallback paramAdCallback)
    {
      Intrinsics.checkNotNullParameter(paramActivity, "activity");
      // With app open ads disabled, the callback fires at once and no load is started.
      if (!AdConfig.Companion.isAppOpenEnabled(MyApplication.this))
      {
        paramAdCallback.onFinished();
        return;
      }
      // While an ad is on screen, this returns without calling paramAdCallback.
      if (this.isShowingAd)
      {
        AdUtilsKt.debugLog(this, "AppOpenAdManager : The app open ad is already showing.");
        return;
      }
      // With no fresh ad, the caller continues at once and a load starts, with the activity as
      // context, so an ad can be ready next time.
      if (!isAdAvailable())
      {
        AdUtilsKt.debugLog(this, "AppOpenAdManager : The app open ad is not ready yet.");
        paramAdCallback.onFinished();
        loadAd(paramActivity);
        return;
      }
      AdUtilsKt.debugLog(this, "AppOpenAdManager : Will show ad.");
      c6.a_2 ad = this.appOpenAd;
      Intrinsics.checkNotNull(ad);
      // The callback is attached before the ad is shown so that its dismiss and failure handlers
      // reset the state.
      ad.c(new j_2()
      {
        @Override
        public final void v()
        {
          // appOpenAd is cleared before loadAd because loadAd does nothing while isAdAvailable is
          // still true.
          MyApplication.AppOpenAdManager.this.appOpenAd = null;
          MyApplication.AppOpenAdManager.this.isShowingAd = false;
          AdUtilsKt.debugLog(this, "AppOpenAdManager : onAdDismissedFullScreenContent.");
          paramAdCallback.onFinished();
          MyApplication.AppOpenAdManager.this.loadAd(paramActivity);
        }
        
        @Override
        public final void x(a6.a_2 adError)
        {
          // Same cleanup as on dismissal, so a failed show also starts a new load.
          MyApplication.AppOpenAdManager.this.appOpenAd = null;
          MyApplication.AppOpenAdManager.this.isShowingAd = false;
          AdUtilsKt.debugLog(this, "AppOpenAdManager : onAdFailedToShowFullScreenContent: " + adError.b);
          paramAdCallback.onFinished();
          MyApplication.AppOpenAdManager.this.loadAd(paramActivity);
        }
        
        @Override
        public final void z()
        {
          AdUtilsKt.debugLog(this, "AppOpenAdManager : onAdShowedFullScreenContent.");
        }
      });
      // Set before the ad is shown so that calls made while it is displayed return early.
      this.isShowingAd = true;
      ad = this.appOpenAd;
      Intrinsics.checkNotNull(ad);
      ad.d(paramActivity);
    }
  }
}
