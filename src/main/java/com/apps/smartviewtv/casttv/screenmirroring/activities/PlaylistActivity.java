/*
 * Shows the entries of one playlist and starts casting a chosen entry. The playlist comes from the
 * "nameId" intent extra, whose DAO query is turned into LiveData and handed to a PlaylistCallback,
 * and the "name" extra supplies the title. Tapping an entry stores its position and shows an
 * interstitial ad. When the ad closes, the code either launches CastDeviceActivity for a result
 * (no current cast session) or starts CastPlaylistActivity with that position. The cast state
 * listener is attached only between onResume and onPause, and EventBus delivers
 * DeviceDisconnectedEvent only between onStart and onStop.
 */
package com.apps.smartviewtv.casttv.screenmirroring.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import app.adapters.PlaylistAdapter;
import app.ads.AdCallback;
import app.ads.AdUtilsKt;
import app.ads.BannerAdLoader;
import app.ads.InterstitialAdManager;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import androidx.lifecycle.FlowLiveDataConversions;
import app.databinding.ActivityPlaylistBinding;
import events.DeviceDisconnectedEvent;
import app.listeners.PlaylistDismissListener;
import app.listeners.ListenerAdapter;
import app.listeners.RemovePlaylistListener;
import app.listeners.ResultHandler;
import app.playlist.CastViewModel;
import app.playlist.Playlist;
import app.playlist.PlaylistViewModelFactory;
import app.tasks.PlaylistCallback;
import app.utils.ToastHelper;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class PlaylistActivity extends AppCompatActivity {
   public static final int DEFAULT_INDEX = 0;
   public ActivityPlaylistBinding binding;
   /**
    * Created once in onCreate, added in onResume and removed in onPause; the same instance must be
    * used for both calls so that removal matches the earlier registration.
    */
   public ResultHandler castStateListener;
   /**
    * Shared cast context; onPause and onResume skip listener work while it is null, and the ad
    * callback treats null as having no session.
    */
   public CastContext castContext;
   public MenuItem castMenuItem;
   public IntroductoryOverlay introOverlay;
   public PlaylistAdapter playlistAdapter;
   /**
    * Written by the click handler before openActivity and read only when the ad closes, so it
    * carries the tapped row across the asynchronous ad; it stays 0 until the first tap.
    */
   public int selectedPosition;
   /**
    * Taken from the "name" extra for the title and the remove message; without that extra it stays
    * null, and StringBuilder.append then writes the text "null" into the message.
    */
   public String playlistName;
   /**
    * Kept so that a second remove request is ignored while the first confirmation is still on
    * screen.
    */
   public AlertDialog removeDialog;
   /**
    * Registered in onCreate and used only when no cast session exists, to let the user pick a
    * device; ListenerAdapter receives the result.
    */
   public ActivityResultLauncher<Intent> activityResultLauncher;

   /**
    * Tag passed to both the banner and the interstitial ad calls so they can tell which screen is
    * asking.
    */
   public final String screenName = "PlaylistActivity";

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
      int missingId;
      // Inflated without a parent, and then each required child is looked up by id; the nested
      // checks stop at the first missing view, record its id in missingId and fall through to the
      // throw at the end. For example, if the banner views exist but recPlayList does not,
      // missingId becomes R.id.recPlayList.
      final View rootView = this.getLayoutInflater().inflate(R.layout.activity_playlist, null, false);
      FrameLayout adMobBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adMobBanner);
      if (adMobBanner != null) {
         ConstraintLayout conAdBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.conAdBanner);
         if (conAdBanner != null) {
            RecyclerView recPlaylist = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recPlayList);
            if (recPlaylist != null) {
               AppCompatTextView txtNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtNoData);
               if (txtNoData != null) {
                  // The binding is built only after all four views are found, so every later
                  // binding access sees non-null views.
                  this.binding = new ActivityPlaylistBinding((ConstraintLayout) rootView, adMobBanner, conAdBanner, recPlaylist, txtNoData);
                  ActionBar actionBar2 = this.getSupportActionBar();
                  if (actionBar2 != null) {
                     actionBar2.setElevation(0.0f);
                  }
                  ActivityPlaylistBinding activityPlaylistBinding = this.binding;
                  // The binding was assigned just above, so this branch is not taken; the Kotlin
                  // helper throws by itself, so the following throw null is not reached.
                  if (activityPlaylistBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  this.setContentView((ConstraintLayout) activityPlaylistBinding.root);
                  BannerAdLoader bannerAdLoader = new BannerAdLoader(this.screenName);
                  ActivityPlaylistBinding activityPlaylistBinding2 = this.binding;
                  if (activityPlaylistBinding2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  FrameLayout frameLayout = (FrameLayout) activityPlaylistBinding2.adMobBanner;
                  Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adMobBanner");
                  ActivityPlaylistBinding activityPlaylistBinding3 = this.binding;
                  if (activityPlaylistBinding3 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // The banner is loaded into the frame, and the constraint layout that encloses
                  // it is passed as well.
                  bannerAdLoader.loadBanner(this, frameLayout, (ConstraintLayout) activityPlaylistBinding3.conAdBanner);
                  // Only created here; it is registered with the cast context in onResume, so no
                  // listener is active before the activity resumes.
                  this.castStateListener = new ResultHandler(this, 3);
                  this.castContext = CastContext.getSharedInstance(this);
                  this.playlistAdapter = new PlaylistAdapter(this);
                  PlaylistAdapter playlistAdapter = this.playlistAdapter;
                  playlistAdapter.listener = new PlaylistAdapter.PlaylistActionListener() {
                     @Override
                     public final void onPlaylistClick(int position) {
                        // The position is stored before the ad starts because the navigation
                        // happens later in the ad callback, which reads this field.
                        PlaylistActivity.this.selectedPosition = position;
                        PlaylistActivity.this.openActivity();
                     }

                     @Override
                     public final void onRemoveRequested(Playlist playlist) {
                        Intrinsics.checkNotNullParameter(playlist, "playlist");
                        PlaylistActivity playlistActivity = PlaylistActivity.this;
                        Dialog currentDialog = playlistActivity.removeDialog;
                        // A new dialog is built when none exists or the previous one has been
                        // dismissed; a tap while one is showing does nothing.
                        if (currentDialog == null || (!currentDialog.isShowing() ? null : currentDialog) == null) {
                           final AlertDialog.Builder builder = new AlertDialog.Builder(playlistActivity);
                           // Only the last path segment is shown: "/sdcard/Movies/clip.mp4" in a
                           // playlist named Trips gives "Remove clip.mp4 from Trips?".
                           String fileName = new File(playlist.path).getName();
                           StringBuilder sb = new StringBuilder().append("Remove ").append(fileName).append(" from ");
                           sb.append(playlistActivity.playlistName);
                           sb.append('?');
                           builder.setMessage(sb.toString());
                           // The OK handler receives the activity, the entry and the displayed
                           // file name; CANCEL uses a shared listener instance.
                           builder.setPositiveButton("OK", new RemovePlaylistListener(playlistActivity, playlist, fileName));
                           builder.setNegativeButton("CANCEL", PlaylistDismissListener.INSTANCE);
                           playlistActivity.removeDialog = builder.create();
                           playlistActivity.removeDialog.show();
                        }
                     }
                  };
                  Intent intent = this.getIntent();
                  if (intent != null) {
                     // The extra's presence is checked first, so -1 comes back only when the
                     // stored value is not an int.
                     if (intent.hasExtra("nameId")) {
                        int nameId = intent.getIntExtra("nameId", -1);
                        Application application = this.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application, "application");
                        PlaylistViewModelFactory factory = new PlaylistViewModelFactory(application);
                        // The provider is scoped to this activity, so the factory's view model
                        // survives configuration changes and is shared within this screen.
                        final ViewModelProvider provider = new ViewModelProvider(this, factory);
                        CastViewModel castViewModel = provider.get(CastViewModel.class);
                        if (castViewModel == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("ourInstance");
                           throw null;
                        }
                        // The Flow from the DAO query becomes LiveData observed with this activity
                        // as lifecycle owner, so PlaylistCallback gets each new list only while
                        // the activity is started, and observation ends when the activity is
                        // destroyed.
                        FlowLiveDataConversions.asLiveData(castViewModel.repository.dao.getPlaylistsByNameId(nameId)).observe(this, new PlaylistCallback(this));
                     }
                     // Without this extra the action bar keeps its default title and playlistName
                     // remains null.
                     if (intent.hasExtra("name")) {
                        this.playlistName = intent.getStringExtra("name");
                        ActionBar actionBar3 = this.getSupportActionBar();
                        if (actionBar3 != null) {
                           actionBar3.setTitle(this.playlistName);
                        }
                     }
                  }
                  ActivityPlaylistBinding activityPlaylistBinding4 = this.binding;
                  if (activityPlaylistBinding4 != null) {
                     RecyclerView recyclerView = (RecyclerView) activityPlaylistBinding4.recPlayList;
                     recyclerView.setLayoutManager(new LinearLayoutManager(this));
                     PlaylistAdapter playlistAdapter2 = this.playlistAdapter;
                     if (playlistAdapter2 != null) {
                        recyclerView.setAdapter(playlistAdapter2);
                        // AndroidX requires registration before the activity reaches STARTED,
                        // which is why this happens in onCreate and not at the moment of launch.
                        this.activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerAdapter(this, 2));
                        // The back press is routed through LoadPlaylistsAction, which asks the
                        // interstitial manager to show an ad.
                        AdUtilsKt.addBackPressCallback(this, new LoadPlaylistsAction());
                        return;
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistAdapter");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               } else {
                  missingId = R.id.txtNoData;
               }
            } else {
               missingId = R.id.recPlayList;
            }
         } else {
            missingId = R.id.conAdBanner;
         }
      } else {
         missingId = R.id.adMobBanner;
      }
      // Reached only from the else branches above; getResourceName yields a "package:id/entry"
      // name, for example ending in "id/txtNoData".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   /**
    * The shared InterstitialAdManager is created lazily on first use. The screen does not change
    * until onAdClosed runs, and the current cast session chooses between the two targets.
    */
   public final void openActivity() {
      if (InterstitialAdManager.instance == null) {
         InterstitialAdManager.instance = new InterstitialAdManager();
      }
      InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
      Intrinsics.checkNotNull(interstitialAdManager);
      PlaylistActivity activity = this;
      String str = this.screenName;
      Intrinsics.checkNotNullExpressionValue(str, "screenName");
      interstitialAdManager.showAd(activity, str, new AdCallback() {
         @Override
         public void onAdClosed() {
            // Each step of the session lookup is null-checked, so a missing context or session
            // manager counts as having no session.
            CastContext castContext = PlaylistActivity.this.castContext;
            CastSession castSession = null;
            if (castContext != null) {
               SessionManager sessionManager = castContext.getSessionManager();
               if (sessionManager != null) {
                  castSession = sessionManager.getCurrentCastSession();
               }
            }
            // Without an active cast session the user picks a device first
            if (castSession == null) {
               ActivityResultLauncher<Intent> launcher = PlaylistActivity.this.activityResultLauncher;
               if (launcher != null) {
                  launcher.launch(new Intent(PlaylistActivity.this, CastDeviceActivity.class));
                  return;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                  throw null;
               }
            }
            // With a session, the stored selectedPosition is passed as the "position" extra to
            // CastPlaylistActivity.
            Intent intent = new Intent(PlaylistActivity.this, CastPlaylistActivity.class);
            intent.putExtra("position", PlaylistActivity.this.selectedPosition);
            PlaylistActivity.this.startActivity(intent);
         }

         // Nothing happens when the ad appears; navigation waits for the close callback.
         @Override
         public void onAdShown() {
         }
      });
   }

   @Subscribe
   public final void deviceDisconnected(DeviceDisconnectedEvent disconnected) {
      Intrinsics.checkNotNullParameter(disconnected, "disconnected");
      ToastHelper.ToastInstance.showToast(this, "Disconnected successfully");
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      this.getMenuInflater().inflate(R.menu.cast, menu);
      this.castMenuItem = CastButtonFactory.a(this.getApplicationContext(), menu);
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      Intrinsics.checkNotNullParameter(item, "item");
      // The up arrow enabled in onCreate finishes this activity, so the previous activity in the
      // back stack comes back, instead of navigating to a declared parent.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }
      return handled;
   }

   @Override
   public final void onPause() {
      super.onPause();
      CastContext castContext = this.castContext;
      if (castContext != null) {
         ResultHandler resultHandler = this.castStateListener;
         if (resultHandler != null) {
            castContext.removeCastStateListener(resultHandler);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
            throw null;
         }
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      CastContext castContext = this.castContext;
      if (castContext != null) {
         ResultHandler resultHandler = this.castStateListener;
         if (resultHandler != null) {
            castContext.addCastStateListener(resultHandler);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("castStateListener");
            throw null;
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // EventBus throws if the same subscriber registers twice, so the unregister in onStop is
      // needed before the next onStart; registering also requires at least one @Subscribe method,
      // which deviceDisconnected provides.
      EventBus.getDefault().register(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      EventBus.getDefault().unregister(this);
   }

   /**
    * A no-argument Kotlin function object used as the back-press action; it hands the ad manager a
    * PlaylistCloseListener for this activity.
    */
   private final class LoadPlaylistsAction extends Lambda implements Function0 {
      public LoadPlaylistsAction() {
         // Arity 0 matches Function0.
         super(0);
      }

      @Override
      public final Object invoke() {
         if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
         }
         InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
         Intrinsics.checkNotNull(interstitialAdManager);
         PlaylistActivity activity = PlaylistActivity.this;
         String str = PlaylistActivity.this.screenName;
         Intrinsics.checkNotNullExpressionValue(str, "screenName");
         interstitialAdManager.showAdIfEnabled(activity, str, new PlaylistCloseListener(PlaylistActivity.this));
         // Function0.invoke must return an object, and Kotlin callers expect Unit.
         return Unit.INSTANCE;
      }
   }
}
